/*
 * A switching Provider over three dependency providers whose meaning depends on index: each case
 * casts first, second and third to its own types, so providers handed in another order fail with
 * ClassCastException only when get() runs. Each call builds a new object.
 */
package app.wiring;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.EndpointService;
import app.auth2.JwtAuthRepository;
import app.component.BuildFlags;
import app.network.interceptor.GatewayHeaderInterceptor;

import authentication.AuthenticationApi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Switching provider over three dependencies: index 1 gives the plain OkHttpClient (context,
 * logging interceptor, gateway header interceptor), index 2 the JwtAuthRepository (client,
 * endpoint service, account page storage).
 */
public final class ThreeDependencyFactory implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    /**
     * Here the index is the last constructor argument, while the other switching factories take it
     * first.
     */
    public final int index;

    public ThreeDependencyFactory(Object module, Provider first, Provider second, Provider third, int index) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 1: {
                Context context = (Context) first.get();
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) second.get();
                GatewayHeaderInterceptor headerInterceptor = (GatewayHeaderInterceptor) third.get();
                // Same timeouts as the authenticated client, without its cache and authenticator.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .addInterceptor(headerInterceptor);
                // Logging runs only outside release builds and is added after the header
                // interceptor, so the requests it logs already carry the gateway headers.
                if (!BuildFlags.RELEASE) {
                    builder.addInterceptor(loggingInterceptor);
                }
                return builder.build();
            }
            case 2: {
                OkHttpClient client = (OkHttpClient) first.get();
                EndpointService endpointService = (EndpointService) second.get();
                AccountPageStorage storage = (AccountPageStorage) third.get();
                // The repository reaches the network only through this AuthenticationApi, which
                // uses the client from first and the endpoint service from second.
                return new JwtAuthRepository(new AuthenticationApi(endpointService, client), storage);
            }
            default:
                // Any index other than 1 or 2 fails at once, with the index as the message.
                throw new AssertionError(index);
        }
    }
}
