package app.provider;

import app.cache.GameInfoCache;
import app.repository.RepositoryModule;

import gameapi.GameApi;

/**
 * Builds GameInfoCache around a new GameApi that shares the injected client and endpoint service.
 */
public final class GameRepositoryProvider implements dh.a_2 {
    public final RepositoryModule module;
    public final dh.a_2<okhttp3.OkHttpClient> clientProvider;
    public final dh.a_2<app.auth2.EndpointService> endpointServiceProvider;
    public final dh.a_2<android.content.Context> contextProvider;
    public final dh.a_2<com.squareup.moshi.Moshi> moshiProvider;
    public final dh.a_2<app.auth2.SessionService> sessionServiceProvider;

    public GameRepositoryProvider(final RepositoryModule module, final dh.a_2<okhttp3.OkHttpClient> clientProvider, final dh.a_2<app.auth2.EndpointService> endpointServiceProvider, final dh.a_2<android.content.Context> contextProvider, final dh.a_2<com.squareup.moshi.Moshi> moshiProvider, final dh.a_2<app.auth2.SessionService> sessionServiceProvider) {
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
        rh.h_2.f(client, "client");
        rh.h_2.f(endpointService, "endpointService");
        rh.h_2.f(context, "context");
        rh.h_2.f(moshi, "moshi");
        rh.h_2.f(sessionService, "sessionService");
        // Every get() creates a new GameApi and cache; any sharing of a single instance must come
        // from how this provider is bound.
        return new GameInfoCache(new GameApi(endpointService, client), context, moshi, sessionService);
    }
}
