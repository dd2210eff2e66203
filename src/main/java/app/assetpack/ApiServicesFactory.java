/*
 * Builds a new SessionService on each get() call from a module object and nine dependencies
 * supplied by providers. Every field except source holds a javax.inject Provider, stored as Object
 * and cast only when get() runs. get() pulls one value from each provider, checks each one for
 * null with Kotlin's Intrinsics, and builds two API clients that share one EndpointService but use
 * different OkHttpClients. It then passes those clients and the remaining values into the
 * SessionService constructor. Nothing is cached, so every call asks every provider again and
 * returns a fresh object.
 */
package app.assetpack;

import android.content.Context;

import app.auth2.AccountPageStorage;
import app.auth2.EncryptionService;
import app.auth2.EndpointService;
import app.auth2.EventTracker;
import app.auth2.JwtAuthRepository;
import app.auth2.RationaleStore;
import app.auth2.SessionService;
import authentication.AccountApi;
import authentication.AuthenticationApi;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import app.core.CoreModule;
import okhttp3.OkHttpClient;

/**
 * Builds the SessionService from Provider fields.
 */
public final class ApiServicesFactory implements Provider {
    /**
     * The fields are declared as Object, so a wrong type is not caught when the factory is built.
     * It shows up only as a ClassCastException on the first get().
     */
    public final Object analyticsService;
    public final Object client;
    public final Object context;
    public final Object encryptionService;
    public final Object authTokenService;
    public final Object notificationService;
    public final Object nloClient;
    public final Object preferenceService;
    public final Object endpointService;
    public final Object source;

    /**
     * The argument order (source, client, nloClient, context, then the rest) differs from the
     * field order. Two swapped Provider arguments would only surface as a ClassCastException when
     * get() casts them.
     */
    public ApiServicesFactory(Object source, Object client, Object nloClient, Object context, Object analyticsService, Object encryptionService, Object authTokenService, Object notificationService, Object preferenceService, Object endpointService) {
        this.source = source;
        this.client = client;
        this.nloClient = nloClient;
        this.context = context;
        this.analyticsService = analyticsService;
        this.encryptionService = encryptionService;
        this.authTokenService = authTokenService;
        this.notificationService = notificationService;
        this.preferenceService = preferenceService;
        this.endpointService = endpointService;
    }

    @Override
    public final Object get() {
        // source is cast to CoreModule but used only for the getClass() null check. Its methods
        // are never called.
        CoreModule module = (CoreModule) this.source;
        OkHttpClient okHttpClient = (OkHttpClient) ((Provider) this.client).get();
        OkHttpClient okHttpClient2 = (OkHttpClient) ((Provider) this.nloClient).get();
        Context context = (Context) ((Provider) this.context).get();
        EventTracker eventTracker = (EventTracker) ((Provider) this.analyticsService).get();
        EncryptionService encryptionService = (EncryptionService) ((Provider) this.encryptionService).get();
        JwtAuthRepository jwtAuthRepository = (JwtAuthRepository) ((Provider) this.authTokenService).get();
        RationaleStore rationaleStore = (RationaleStore) ((Provider) this.notificationService).get();
        AccountPageStorage accountPageStorage = (AccountPageStorage) ((Provider) this.preferenceService).get();
        EndpointService endpointService = (EndpointService) ((Provider) this.endpointService).get();
        // getClass() makes this line throw NullPointerException when source is null.
        module.getClass();
        // Each checkNotNull throws NullPointerException carrying the given label when a provider
        // returned null. This stops construction before any API object is made.
        Intrinsics.checkNotNull(okHttpClient, "client");
        Intrinsics.checkNotNull(okHttpClient2, "nloClient");
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(eventTracker, "analyticsService");
        Intrinsics.checkNotNull(encryptionService, "encryptionService");
        Intrinsics.checkNotNull(jwtAuthRepository, "authTokenService");
        Intrinsics.checkNotNull(rationaleStore, "notificationService");
        Intrinsics.checkNotNull(accountPageStorage, "preferenceService");
        Intrinsics.checkNotNull(endpointService, "endpointService");
        // AuthenticationApi is paired with client and AccountApi with nloClient. Both use the same
        // EndpointService instance.
        return new SessionService(context, new AuthenticationApi(endpointService, okHttpClient), jwtAuthRepository, new AccountApi(endpointService, okHttpClient2), rationaleStore, eventTracker, encryptionService, accountPageStorage);
    }
}
