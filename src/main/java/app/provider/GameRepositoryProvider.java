/*
 * Builds a GameInfoCache for dependency injection. Each call to get reads the client, endpoint
 * service, context, Moshi and session service from their providers and checks each for null. It
 * then wraps a new GameApi, made from the endpoint service and client, together with the other
 * three values. The module is only touched through getClass, which throws NullPointerException
 * when it is null, so no module method takes part. Nothing is cached here, so every call produces
 * a new GameApi and GameInfoCache.
 */
package app.provider;

import app.cache.GameInfoCache;
import app.repository.RepositoryModule;

import game.GameApi;

public final class GameRepositoryProvider implements javax.inject.Provider {
    public final RepositoryModule module;
    public final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
    public final javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider;
    public final javax.inject.Provider<android.content.Context> contextProvider;
    public final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    public final javax.inject.Provider<app.auth2.SessionService> sessionServiceProvider;

    public GameRepositoryProvider(final RepositoryModule module, final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, final javax.inject.Provider<app.auth2.EndpointService> endpointServiceProvider, final javax.inject.Provider<android.content.Context> contextProvider, final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider, final javax.inject.Provider<app.auth2.SessionService> sessionServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public final Object get() {
        okhttp3.OkHttpClient client = clientProvider.get();
        app.auth2.EndpointService endpointService = endpointServiceProvider.get();
        android.content.Context context = contextProvider.get();
        com.squareup.moshi.Moshi moshi = moshiProvider.get();
        app.auth2.SessionService sessionService = sessionServiceProvider.get();
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // GameApi takes the endpoint service first and the client second, the reverse of the order
        // in which the providers are read.
        return new GameInfoCache(new GameApi(endpointService, client), context, moshi, sessionService);
    }
}
