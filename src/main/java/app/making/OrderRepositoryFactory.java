/*
 * Assembles a WalletRepository for injection. Each get call first builds a WalletService from the
 * endpoint service and the OkHttpClient, then hands that service to the repository together with
 * the context, the Moshi instance and the session service. Nothing is kept between calls, so every
 * call yields a fresh repository and service pair.
 */
package app.making;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.account.AccountModule;
import app.auth2.EndpointService;
import app.auth2.SessionService;
import app.cache.WalletRepository;

import authentication.WalletService;

import okhttp3.OkHttpClient;

/**
 * Builds the wallet repository over a WalletService that uses the authenticated client.
 */
public final class OrderRepositoryFactory implements Provider<WalletRepository> {
    public final AccountModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SessionService> sessionServiceProvider;
    public final Provider<EndpointService> endpointServiceProvider;

    public OrderRepositoryFactory(AccountModule module, Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<SessionService> sessionServiceProvider, Provider<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }

    @Override
    public final WalletRepository get() {
        // The endpoint service goes only into WalletService, first, ahead of the client, even
        // though the constructor lists the client provider before it; Java evaluates these
        // arguments left to right, so the service exists before the repository constructor runs.
        return new WalletRepository(new WalletService(endpointServiceProvider.get(), clientProvider.get()), contextProvider.get(), moshiProvider.get(), sessionServiceProvider.get());
    }
}
