package app.indexing;

import javax.inject.Provider;

import app.auth2.AppService;

/**
 * Switching provider over a module with no dependencies; index 10 gives the AppService.
 */
public final class IndexedProvision implements Provider {
    public final Object module;
    public final int index;

    public IndexedProvision(Object module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 10:
                return new AppService();
            default:
                throw new AssertionError(index);
        }
    }
}
