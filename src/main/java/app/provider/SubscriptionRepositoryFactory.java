/*
 * Builds a CmsConfig for injection. Each get call takes a Retrofit from its provider, creates a
 * CmsApi implementation from it, and passes that API together with the AppService to a new
 * CmsConfig.
 */
package app.provider;

import javax.inject.Provider;

import app.account.AccountModule;
import app.auth2.AppService;
import app.cache.CmsConfig;

import nl.jalsatra.android.core.api.cms.CmsApi;

import retrofit2.Retrofit;

/**
 * Builds the CmsConfig over the CMS API of the CMS Retrofit.
 */
public final class SubscriptionRepositoryFactory implements Provider<CmsConfig> {
    public final AccountModule module;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AppService> appServiceProvider;

    public SubscriptionRepositoryFactory(AccountModule module, Provider<Retrofit> retrofitProvider, Provider<AppService> appServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public final CmsConfig get() {
        // Retrofit.create returns a proxy implementing the CmsApi interface, and a new proxy is
        // made on every call here.
        return new CmsConfig(retrofitProvider.get().create(CmsApi.class), appServiceProvider.get());
    }
}
