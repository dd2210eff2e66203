/*
 * Assembles a ProductOrderRepository for injection. Each get call first constructs a
 * ProductOrderApi2 from the endpoint service, the OkHttpClient and the database service, then
 * passes that API together with the session service to a new repository. No instance is kept
 * between calls, so each call yields a fresh repository and API.
 */
package app.remote;

import javax.inject.Provider;

import app.auth2.DatabaseService;
import app.auth2.EndpointService;
import app.auth2.SessionService;
import app.cache.ProductOrderRepository;
import app.productorder.ProductOrderApi2;
import app.repository.RepositoryModule;

import okhttp3.OkHttpClient;

/**
 * Builds the ProductOrderRepository over a ProductOrderApi2 that uses the authenticated client and
 * the database cache.
 */
public final class ProductOrderRepositoryFactory implements Provider<ProductOrderRepository> {
    public final RepositoryModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<SessionService> sessionServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<DatabaseService> databaseServiceProvider;

    public ProductOrderRepositoryFactory(RepositoryModule module, Provider<OkHttpClient> clientProvider, Provider<SessionService> sessionServiceProvider, Provider<EndpointService> endpointServiceProvider, Provider<DatabaseService> databaseServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.databaseServiceProvider = databaseServiceProvider;
    }

    @Override
    public final ProductOrderRepository get() {
        // The database service goes to the API object rather than to the repository, while the
        // session service goes only to the repository; the API is therefore fully built before the
        // repository constructor runs.
        return new ProductOrderRepository(new ProductOrderApi2(endpointServiceProvider.get(), clientProvider.get(), databaseServiceProvider.get()), sessionServiceProvider.get());
    }
}
