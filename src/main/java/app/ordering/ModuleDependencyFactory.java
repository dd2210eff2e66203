package app.ordering;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.cache.CheckedDrawResultsStore;

/**
 * Switching provider over one dependency; index 8 gives the store of checked draw results, kept in
 * the account page storage.
 */
public final class ModuleDependencyFactory implements Provider {
    public final int index;
    public final Object module;
    public final Provider dependency;

    public ModuleDependencyFactory(int index, Object module, Provider dependency) {
        this.index = index;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 8:
                return new CheckedDrawResultsStore((AccountPageStorage) dependency.get());
            default:
                throw new AssertionError(index);
        }
    }
}
