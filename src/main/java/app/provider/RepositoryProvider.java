/*
 * Builds the app.cache.DrawRepository for injection. get reads the client and endpoint service,
 * null-checks them, chooses between MockDrawApi and app.draw2.DrawRepository using a runtime flag,
 * and wraps the chosen one.
 */
package app.provider;

import java.util.ArrayList;

import app.cache.DrawRepository;
import app.featureflags.FeatureFlags;
import app.featureflags.RuntimeFlag;
import app.repository.RepositoryModule;

import app.draw2.MockDrawApi;

public final class RepositoryProvider implements javax.inject.Provider {
    public final RepositoryModule module;
    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    public final javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider;

    public RepositoryProvider(RepositoryModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }

    @Override
    public final Object get() {
        okhttp3.OkHttpClient client = clientProvider.get();
        app.auth2.EndpointService endpointService = endpointServiceProvider.get();
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        ArrayList flags = FeatureFlags.INSTANCE.getFlags();
        // Serve mock draw data when the debug flag is switched on.
        app.draw2.DrawRepository api = FeatureFlags.INSTANCE.isEnabled(RuntimeFlag.USE_MOCK_DATA) ? new MockDrawApi(endpointService, client) : new app.draw2.DrawRepository(endpointService, client);
        return new DrawRepository(api);
    }
}
