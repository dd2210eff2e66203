package app.provider;

import app.cache.SubscriptionRepository;
import app.repository.RepositoryModule;

/**
 * Builds SubscriptionRepository; the constructor takes the database service first and the client
 * last, not the order used for the fields.
 */
public final class SubscriptionRepositoryProvider implements dh.a_2 {
    public final RepositoryModule module;
    public final dh.a_2<okhttp3.OkHttpClient> clientProvider;
    public final dh.a_2<app.auth2.EndpointService> endpointServiceProvider;
    public final dh.a_2<app.auth2.SessionService> sessionServiceProvider;
    public final dh.a_2<app.auth2.CacheService> databaseServiceProvider;

    public SubscriptionRepositoryProvider(final RepositoryModule module, final dh.a_2<okhttp3.OkHttpClient> clientProvider, final dh.a_2<app.auth2.EndpointService> endpointServiceProvider, final dh.a_2<app.auth2.SessionService> sessionServiceProvider, final dh.a_2<app.auth2.CacheService> databaseServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.databaseServiceProvider = databaseServiceProvider;
    }

    @Override
    public final Object get() {
        okhttp3.OkHttpClient client = clientProvider.get();
        app.auth2.EndpointService endpointService = endpointServiceProvider.get();
        app.auth2.SessionService sessionService = sessionServiceProvider.get();
        app.auth2.CacheService databaseService = databaseServiceProvider.get();
        module.getClass();
        rh.h_2.f(client, "client");
        rh.h_2.f(endpointService, "endpointService");
        rh.h_2.f(sessionService, "sessionService");
        rh.h_2.f(databaseService, "databaseService");
        return new SubscriptionRepository(databaseService, endpointService, sessionService, client);
    }
}
