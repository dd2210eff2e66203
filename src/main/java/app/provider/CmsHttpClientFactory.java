/*
 * Produces the CMS OkHttpClient with 15-second connect and read timeouts and a disk cache under
 * the app's cache directory. When BuildFlags.RELEASE is false the injected logging interceptor is
 * added as an application interceptor. Each get call builds a new client and a new Cache object.
 */
package app.provider;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.auth2.EndpointService;
import app.component.BuildFlags;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient of the CMS: no gateway headers and no authenticator, a 10 MiB disk cache
 * of its own beside the authenticated client's.
 */
public final class CmsHttpClientFactory implements Provider<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<Context> contextProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    public final Provider<EndpointService> endpointServiceProvider;

    public CmsHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }

    @Override
    public final OkHttpClient get() {
        // 10485760 bytes is 10 × 1024 × 1024; the cache lives in the "cms" subdirectory of
        // getCacheDir(), so it is kept apart from any other cache directory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .cache(new Cache(new File(contextProvider.get().getCacheDir(), "cms"), 10485760L));
        // The interceptor provider is asked only inside this branch, so when BuildFlags.RELEASE is
        // true this factory never requests an interceptor.
        if (!BuildFlags.RELEASE) {
            builder.addInterceptor(loggingInterceptorProvider.get());
        }
        return builder.build();
    }
}
