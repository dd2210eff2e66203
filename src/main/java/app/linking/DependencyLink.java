package app.linking;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.EmptyContextHolder;

import nl.jalsatra.android.core.data.database.LuckydayDatabase;

/**
 * Switching provider over one dependency: index 4 gives the retail-code DAO of the database, index
 * 5 the holder that the account page storage takes beside the context.
 */
public final class DependencyLink implements Provider {
    public final Object module;
    public final Provider dependency;
    public final int index;

    public DependencyLink(Object module, Provider dependency, int index) {
        this.module = module;
        this.dependency = dependency;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 4:
                return ((LuckydayDatabase) dependency.get()).getRetailCodeDao();
            case 5:
                return new EmptyContextHolder((Context) dependency.get());
            default:
                throw new AssertionError(index);
        }
    }
}
