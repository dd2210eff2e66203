/*
 * Builds a SubscriptionRepository for injection. get reads the client, endpoint service, session
 * service and database service, confirms through getClass that the module is non-null, null-checks
 * the four values, and constructs a new repository on every call.
 */
package app.provider;

import app.cache.SubscriptionRepository;
import app.repository.RepositoryModule;

public final class SubscriptionRepositoryProvider implements javax.inject.Provider {
    public final RepositoryModule module;
    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    public final javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider;
    public final javax.inject.Provider<app.auth2.SessionService> sessionServiceProvider;
    public final javax.inject.Provider<app.auth2.DatabaseService> databaseServiceProvider;

    public SubscriptionRepositoryProvider(final RepositoryModule module, final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, final javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider, final javax.inject.Provider<app.auth2.SessionService> sessionServiceProvider, final javax.inject.Provider<app.auth2.DatabaseService> databaseServiceProvider) {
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
        app.auth2.DatabaseService databaseService = databaseServiceProvider.get();
        // No module method is used; getClass only throws NullPointerException when the module is
        // null.
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseService, "databaseService");
        // The constructor takes the database service first and the client last, the reverse of the
        // read order, so positions here must follow the SubscriptionRepository signature rather
        // than the field order.
        return new SubscriptionRepository(databaseService, endpointService, sessionService, client);
    }
}
