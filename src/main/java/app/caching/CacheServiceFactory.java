package app.caching;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.auth2.DatabaseService;
import app.retail.dao.AccountPageDao;
import app.retail.dao.CachedMcrdrDao;
import app.retail.dao.RetailCodeDao;

import storage.CacheModule;

/**
 * Builds the DatabaseService over the three DAOs and Moshi.
 */
public final class CacheServiceFactory implements Provider<DatabaseService> {
    public final CacheModule module;
    public final Provider<RetailCodeDao> retailCodeDaoProvider;
    public final Provider<AccountPageDao> accountPageDaoProvider;
    public final Provider<CachedMcrdrDao> cachedMcrdrDaoProvider;
    public final Provider<Moshi> moshiProvider;

    public CacheServiceFactory(CacheModule module, Provider<RetailCodeDao> retailCodeDaoProvider, Provider<AccountPageDao> accountPageDaoProvider, Provider<CachedMcrdrDao> cachedMcrdrDaoProvider, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.retailCodeDaoProvider = retailCodeDaoProvider;
        this.accountPageDaoProvider = accountPageDaoProvider;
        this.cachedMcrdrDaoProvider = cachedMcrdrDaoProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final DatabaseService get() {
        return new DatabaseService(retailCodeDaoProvider.get(), accountPageDaoProvider.get(), cachedMcrdrDaoProvider.get(), moshiProvider.get());
    }
}
