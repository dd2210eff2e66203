package app.wiring;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.AssetFileReader;

import nl.jalsatra.android.core.data.database.LuckydayDatabase;

/**
 * Switching provider over one dependency: index 3 gives the DAO of cached subscription
 * participation (database), index 4 the reader of the bundled asset files (context).
 */
public final class IndexedDependencyFactory implements Provider {
    public final int index;
    public final Object module;
    public final Provider dependency;

    public IndexedDependencyFactory(int index, Object module, Provider dependency) {
        this.index = index;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 3:
                return ((LuckydayDatabase) dependency.get()).getCachedMcrdrDao();
            case 4:
                return new AssetFileReader((Context) dependency.get());
            default:
                throw new AssertionError(index);
        }
    }
}
