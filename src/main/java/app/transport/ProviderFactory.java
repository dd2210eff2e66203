package app.transport;

import com.squareup.moshi.Moshi;

import checks.Checks;
import factory.Factory;
import javax.inject.Provider;
import storage.CacheModule;
import time.Clock;
import time.MonotonicClockProvider;
import time.WallClockProvider;

/**
 * The constructor sets variant. Variant 0 builds an EventStore, and variant 1 builds a
 * DatabaseService, with the fields holding that variant's providers.
 */
public final class ProviderFactory implements Factory, Provider {
    // Selects which object get() builds.
    public final int variant;
    public final Object daoSource;
    public final Provider statesSource;
    public final Provider countersSource;
    public final Provider configSource;
    public final Provider moshiSource;

    public ProviderFactory(Provider moshiSource, Provider daoSource) {
        // Variant 0 always uses these singleton holders. Only moshiSource and daoSource come from
        // the caller.
        WallClockProvider wallClock = WallClockProvider.InstanceHolder.INSTANCE;
        MonotonicClockProvider monotonicClock = MonotonicClockProvider.InstanceHolder.INSTANCE;
        DialogHostProvider configProvider = DialogHostProvider.InstanceHolder.INSTANCE;
        this.variant = 0;
        this.statesSource = wallClock;
        this.countersSource = monotonicClock;
        this.configSource = configProvider;
        this.moshiSource = moshiSource;
        this.daoSource = daoSource;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // daoSource is handed over as the Provider itself, without calling get().
                return new EventStore((Clock) this.statesSource.get(), (Clock) this.countersSource.get(), (DialogHost) this.configSource.get(), (SchemaManager) this.moshiSource.get(), (Provider) this.daoSource);
            default:
                CacheModule cacheModule = (CacheModule) this.daoSource;
                app.retail.dao.RetailCodeDao retailCodeDao = (app.retail.dao.RetailCodeDao) this.statesSource.get();
                app.retail.dao.AccountPageDao accountPageDao = (app.retail.dao.AccountPageDao) this.countersSource.get();
                app.retail.dao.CachedMcrdrDao cachedMcrdrDao = (app.retail.dao.CachedMcrdrDao) this.configSource.get();
                Moshi moshi = (Moshi) this.moshiSource.get();
                // Every dependency is resolved and passed through checkNotNull before the service
                // is built.
                cacheModule.getClass();
                Checks.checkNotNull(retailCodeDao, "dao");
                Checks.checkNotNull(accountPageDao, "cmcdrDao");
                Checks.checkNotNull(cachedMcrdrDao, "myParticipatingSubscriptionsDao");
                Checks.checkNotNull(moshi, "moshi");
                return new app.auth2.DatabaseService(retailCodeDao, accountPageDao, cachedMcrdrDao, moshi);
        }
    }

    /**
     * In variant 1, daoSource holds the module object itself, not a provider.
     */
    public ProviderFactory(CacheModule cacheModule, Provider retailCodeDao, Provider accountPageDao, Provider cachedMcrdrDao, Provider moshi) {
        this.variant = 1;
        this.daoSource = cacheModule;
        this.statesSource = retailCodeDao;
        this.countersSource = accountPageDao;
        this.configSource = cachedMcrdrDao;
        this.moshiSource = moshi;
    }
}
