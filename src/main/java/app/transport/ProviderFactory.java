/*
 * Builds a DatabaseService from a cache module and four providers. The only constructor sets
 * variant 1, and get handles every variant through its default branch. Each call to get resolves
 * the providers again and returns a new service.
 */
package app.transport;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import storage.CacheModule;

/**
 * The constructor sets variant. Variant 1 builds a DatabaseService, with the fields holding that
 * variant's providers.
 */
public final class ProviderFactory implements Provider {
    // Selects which object get() builds.
    public final int variant;
    /**
     * Holds the CacheModule; it is stored untyped and is cast back in get.
     */
    public final Object daoSource;
    public final Provider statesSource;
    public final Provider countersSource;
    public final Provider configSource;
    public final Provider moshiSource;

    @Override
    public final Object get() {
        switch (this.variant) {
            default:
                CacheModule cacheModule = (CacheModule) this.daoSource;
                // The dependencies are fetched before they are checked, so any exception a
                // provider throws surfaces first.
                app.retail.dao.RetailCodeDao retailCodeDao = (app.retail.dao.RetailCodeDao) this.statesSource.get();
                app.retail.dao.AccountPageDao accountPageDao = (app.retail.dao.AccountPageDao) this.countersSource.get();
                app.retail.dao.CachedMcrdrDao cachedMcrdrDao = (app.retail.dao.CachedMcrdrDao) this.configSource.get();
                Moshi moshi = (Moshi) this.moshiSource.get();
                // Throws NullPointerException when no cache module was supplied, even though the
                // module itself is not passed to the service.
                cacheModule.getClass();
                // Each check throws with the given parameter name if that provider returned null.
                Intrinsics.checkNotNull(retailCodeDao, "dao");
                Intrinsics.checkNotNull(accountPageDao, "cmcdrDao");
                Intrinsics.checkNotNull(cachedMcrdrDao, "myParticipatingSubscriptionsDao");
                Intrinsics.checkNotNull(moshi, "moshi");
                return new app.auth2.DatabaseService(retailCodeDao, accountPageDao, cachedMcrdrDao, moshi);
        }
    }

    public ProviderFactory(CacheModule cacheModule, Provider retailCodeDao, Provider accountPageDao, Provider cachedMcrdrDao, Provider moshi) {
        this.variant = 1;
        this.daoSource = cacheModule;
        this.statesSource = retailCodeDao;
        this.countersSource = accountPageDao;
        this.configSource = cachedMcrdrDao;
        this.moshiSource = moshi;
    }
}
