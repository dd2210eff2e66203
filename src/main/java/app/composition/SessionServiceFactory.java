package app.composition;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.EncryptionService;
import app.auth2.EndpointService;
import app.auth2.EventTracker;
import app.auth2.JwtAuthRepository;
import app.auth2.RationaleStore;
import app.auth2.SessionService;
import app.core.CoreModule;

import authentication.AccountApi;
import authentication.AuthenticationApi;

import okhttp3.OkHttpClient;

/**
 * Builds the SessionService. The two clients are not interchangeable: authentication goes over the
 * plain client, the account API over the authenticated one.
 */
public final class SessionServiceFactory implements Provider<SessionService> {
    public final CoreModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<OkHttpClient> nloClientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<EncryptionService> encryptionServiceProvider;
    public final Provider<JwtAuthRepository> jwtAuthRepositoryProvider;
    public final Provider<RationaleStore> rationaleStoreProvider;
    public final Provider<AccountPageStorage> storageProvider;
    public final Provider<EndpointService> endpointServiceProvider;

    public SessionServiceFactory(CoreModule module, Provider<OkHttpClient> clientProvider, Provider<OkHttpClient> nloClientProvider, Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<JwtAuthRepository> jwtAuthRepositoryProvider, Provider<RationaleStore> rationaleStoreProvider, Provider<AccountPageStorage> storageProvider, Provider<EndpointService> endpointServiceProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.nloClientProvider = nloClientProvider;
        this.contextProvider = contextProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.jwtAuthRepositoryProvider = jwtAuthRepositoryProvider;
        this.rationaleStoreProvider = rationaleStoreProvider;
        this.storageProvider = storageProvider;
        this.endpointServiceProvider = endpointServiceProvider;
    }

    @Override
    public final SessionService get() {
        EndpointService endpointService = endpointServiceProvider.get();
        return new SessionService(contextProvider.get(), new AuthenticationApi(endpointService, clientProvider.get()), jwtAuthRepositoryProvider.get(), new AccountApi(endpointService, nloClientProvider.get()), rationaleStoreProvider.get(), eventTrackerProvider.get(), encryptionServiceProvider.get(), storageProvider.get());
    }
}
