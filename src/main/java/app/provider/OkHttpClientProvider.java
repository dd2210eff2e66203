/*
 * Assembles the OkHttpClient. get reads six dependencies, rejects any that is null, and configures
 * one builder with connect and read timeouts, an on-disk response cache, the gateway header
 * interceptor, and a TokenAuthenticator built from the context and three auth dependencies. In
 * non-release builds it also adds Chucker, the logging interceptor and a
 * CacheLoggingEventListener. Certificate pinning is applied only when CertificatePins reports it
 * enabled. Each call builds a new client with its own Cache object.
 */
package app.provider;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.auth2.AccountPageStorage;
import app.auth2.EndpointService;
import app.auth2.JwtAuthRepository;
import app.component.BuildFlags;
import app.logging.CacheLoggingEventListener;
import app.network.interceptor.GatewayHeaderInterceptor;
import app.network.pinning.CertificatePins;

import nl.jalsatra.android.core.api.authenticator.TokenAuthenticator;

public final class OkHttpClientProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<JwtAuthRepository> authTokenServiceProvider;
    public final javax.inject.Provider<AccountPageStorage> preferenceServiceProvider;
    public final javax.inject.Provider<EndpointService> endpointServiceProvider;
    public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final javax.inject.Provider<GatewayHeaderInterceptor> headerInterceptorProvider;

    public OkHttpClientProvider(NetworkModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<JwtAuthRepository> authTokenServiceProvider, javax.inject.Provider<AccountPageStorage> preferenceServiceProvider, javax.inject.Provider<EndpointService> endpointServiceProvider, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider, javax.inject.Provider<GatewayHeaderInterceptor> headerInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        JwtAuthRepository authTokenService = authTokenServiceProvider.get();
        AccountPageStorage preferenceService = preferenceServiceProvider.get();
        EndpointService endpointService = endpointServiceProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        GatewayHeaderInterceptor headerInterceptor = headerInterceptorProvider.get();
        module.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both limits are 15 seconds; the write and call timeouts are not set here.
        OkHttpClient.Builder builder1 = builder.connectTimeout(15L, unit).readTimeout(15L, unit);
        File cacheDir = context.getCacheDir();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
        // The cache lives in the app's cache directory and is capped at 10485760 bytes, which is
        // 10 × 1024 × 1024, or 10 MiB. OkHttp runs application interceptors in the order they are
        // added, so the header interceptor runs ahead of the debug interceptors below, and the
        // logging interceptor sees the headers it adds. OkHttp consults the authenticator when a
        // response asks for authentication, such as a 401.
        OkHttpClient.Builder builder2 = builder1.cache(new Cache(cacheDir, 10485760L)).addInterceptor(headerInterceptor)
                .authenticator(new TokenAuthenticator(context, authTokenService, preferenceService, endpointService));
        // Debug-only inspection: extra interceptor, request logging and event listener.
        if (!BuildFlags.RELEASE) {
            builder2.addInterceptor(new com.chuckerteam.chucker.api.ChuckerInterceptor(context));
            builder2.addInterceptor(loggingInterceptor);
            builder2.eventListener(new CacheLoggingEventListener());
        }
        CertificatePins pinning = CertificatePins.INSTANCE;
        // Pinning is decided once per built client; a client built while pinning is off keeps no
        // pinner, even if the flag changes later.
        if (pinning.getPinningEnabled()) {
            builder2.certificatePinner(pinning.builder().build());
        }
        OkHttpClient client = builder2.build();
        // The client is handed to a null check before it is returned.
        java.util.Objects.requireNonNull(client);
        return client;
    }
}
