/*
 * A Provider that builds the account service lazily. On get() it pulls the CMS-backed home page
 * repository, the account preference storage and the asset reader from their own providers and
 * passes them, in that order, to the service's constructor.
 */
package app.account;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.AssetFileReader;
import app.cache.HomePageRepository;
import app.core.CoreModule;

import nl.jalsatra.android.core.data.service.AccountService;

/**
 * Builds the AccountService: the account page from the CMS, the stored copy and the bundled asset
 * as fallbacks.
 */
public final class AccountServiceFactory implements Provider<AccountService> {
    public final CoreModule module;
    public final Provider<HomePageRepository> homePageRepositoryProvider;
    public final Provider<AccountPageStorage> storageProvider;
    public final Provider<AssetFileReader> assetReaderProvider;

    public AccountServiceFactory(CoreModule module, Provider<HomePageRepository> homePageRepositoryProvider, Provider<AccountPageStorage> storageProvider, Provider<AssetFileReader> assetReaderProvider) {
        this.module = module;
        this.homePageRepositoryProvider = homePageRepositoryProvider;
        this.storageProvider = storageProvider;
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public final AccountService get() {
        // Nothing is cached here: every get() constructs a new AccountService, so code that needs
        // one shared instance must keep it itself.
        return new AccountService(homePageRepositoryProvider.get(), storageProvider.get(), assetReaderProvider.get());
    }
}
