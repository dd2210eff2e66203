/*
 * A javax.inject Provider that builds a GatewayHeaderInterceptor from the endpoint and app
 * services, asking both providers for their values only when get() is called.
 */
package app.wiring;

import javax.inject.Provider;

import app.auth2.AppService;
import app.auth2.EndpointService;
import app.network.interceptor.GatewayHeaderInterceptor;
import app.provider.NetworkModule;

/**
 * Builds the interceptor that adds the gateway's API key and the user agent to every request.
 */
public final class GatewayHeaderInterceptorFactory implements Provider<GatewayHeaderInterceptor> {
    public final NetworkModule module;
    public final Provider<EndpointService> endpointServiceProvider;
    public final Provider<AppService> appServiceProvider;

    public GatewayHeaderInterceptorFactory(NetworkModule module, Provider<EndpointService> endpointServiceProvider, Provider<AppService> appServiceProvider) {
        this.module = module;
        this.endpointServiceProvider = endpointServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    @Override
    public final GatewayHeaderInterceptor get() {
        // Each call builds a new interceptor and asks both providers again, so nothing is cached
        // or shared between calls.
        return new GatewayHeaderInterceptor(endpointServiceProvider.get(), appServiceProvider.get());
    }
}
