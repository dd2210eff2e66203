package app.pairing;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.HintService;

import nl.jalsatra.android.core.data.database.LuckydayDatabase;

/**
 * Switching provider over one dependency: index 2 gives the DAO of cached combined retail draw
 * results (database), index 3 the HintService (context).
 */
public final class DependencyPair implements Provider {
    public final Object module;
    public final Provider dependency;
    public final int index;

    public DependencyPair(Object module, Provider dependency, int index) {
        this.module = module;
        this.dependency = dependency;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 2:
                return ((LuckydayDatabase) dependency.get()).getCachedParticipatingDrawsDao();
            case 3:
                return new HintService((Context) dependency.get());
            default:
                throw new AssertionError(index);
        }
    }
}
