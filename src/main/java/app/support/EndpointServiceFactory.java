package app.support;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.EndpointService;
import app.core.CoreModule;

/**
 * Builds the EndpointService over the account page storage, where the chosen environment is kept.
 */
public final class EndpointServiceFactory implements Provider<EndpointService> {
    public final CoreModule module;
    public final Provider<AccountPageStorage> storageProvider;

    public EndpointServiceFactory(CoreModule module, Provider<AccountPageStorage> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public final EndpointService get() {
        return new EndpointService(storageProvider.get());
    }
}
