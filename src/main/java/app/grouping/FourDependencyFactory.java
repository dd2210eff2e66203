/*
 * Each call to get builds a fresh object and pulls each of the three providers once, in the order
 * first, second, third. The index fixed at construction decides which constructor those values
 * feed. An index with no case throws an AssertionError instead of returning a value.
 */
package app.grouping;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.auth2.EndpointService;
import app.auth2.EventTracker;
import app.auth2.SessionHolder;
import app.auth2.SessionService;
import app.error.ErrorMapper;

import authentication.TokenApi;

import okhttp3.OkHttpClient;

/**
 * Switching provider over three dependencies: index 1 gives the ErrorMapper (context, Moshi, event
 * tracker), index 2 the SessionHolder (authenticated client, session service, endpoint service).
 */
public final class FourDependencyFactory implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    /**
     * Chosen once at construction; it selects the case in get.
     */
    public final int index;

    public FourDependencyFactory(Object module, Provider first, Provider second, Provider third, int index) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 1:
                // The casts are checked only at this call, so a provider that yields the wrong
                // type throws ClassCastException here.
                return new ErrorMapper((Context) first.get(), (Moshi) second.get(), (EventTracker) third.get());
            case 2: {
                OkHttpClient client = (OkHttpClient) first.get();
                SessionService sessionService = (SessionService) second.get();
                EndpointService endpointService = (EndpointService) third.get();
                // The token API is built from the endpoint service and the client. The holder then
                // wraps it with the session service.
                return new SessionHolder(new TokenApi(endpointService, client), sessionService);
            }
            default:
                // The error carries the unmatched index as its message.
                throw new AssertionError(index);
        }
    }
}
