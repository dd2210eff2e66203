/*
 * Provides a ConfigService for injection by wiring it to five collaborators: the CMS config
 * source, the account page storage, the asset file reader, the endpoint service and the feature
 * service. Each get call asks every provider once and constructs a new ConfigService, so whether
 * these collaborators are shared between ConfigService instances depends on what the providers
 * return.
 */
package app.provider;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.AssetFileReader;
import app.auth2.EndpointService;
import app.auth2.FeatureService;
import app.cache.CmsConfig;
import app.core.CoreModule;

import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * Builds the ConfigService: the remote config from the CMS, the stored copy and the bundled
 * config.json as fallbacks.
 */
public final class ConfigServiceFactory implements Provider<ConfigService> {
    public final CoreModule module;
    public final Provider<CmsConfig> cmsConfigProvider;
    public final Provider<AccountPageStorage> storageProvider;
    public final Provider<AssetFileReader> assetReaderProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<FeatureService> featureServiceProvider;

    public ConfigServiceFactory(CoreModule module, Provider<CmsConfig> cmsConfigProvider, Provider<AccountPageStorage> storageProvider, Provider<AssetFileReader> assetReaderProvider, Provider<EndpointService> endpointServiceProvider, Provider<FeatureService> featureServiceProvider) {
        this.module = module;
        this.cmsConfigProvider = cmsConfigProvider;
        this.storageProvider = storageProvider;
        this.assetReaderProvider = assetReaderProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
    }

    @Override
    public final ConfigService get() {
        // The five providers are each called once per get, left to right in the order written, and
        // all of them are resolved before the ConfigService constructor runs; an exception from
        // any provider leaves no ConfigService built.
        return new ConfigService(cmsConfigProvider.get(), storageProvider.get(), assetReaderProvider.get(), endpointServiceProvider.get(), featureServiceProvider.get());
    }
}
