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
import helpers.PackHelper;
import internal.InstanceProvider;
import internal.LazyInstance;
import internal.LazyProviders;
import modules.ServiceModule;
import okhttp3.OkHttpClient;
import support.PackSupport;

/**
 * Serves two unrelated graphs with one class: get() builds a SessionService from Provider
 * fields, provide() builds an AssetPackController from InstanceProvider fields. The field names
 * fit only get(); in provide() each field holds a different dependency.
 */
public final class ApiServicesFactory implements InstanceProvider, Provider {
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
        // Every field must implement the interface of the path that is called, or the casts below
        // throw ClassCastException.
        ServiceModule module = (ServiceModule) this.source;
        OkHttpClient okHttpClient = (OkHttpClient) ((Provider) this.client).get();
        OkHttpClient okHttpClient2 = (OkHttpClient) ((Provider) this.nloClient).get();
        Context context = (Context) ((Provider) this.context).get();
        EventTracker eventTracker = (EventTracker) ((Provider) this.analyticsService).get();
        EncryptionService encryptionService = (EncryptionService) ((Provider) this.encryptionService).get();
        JwtAuthRepository jwtAuthRepository = (JwtAuthRepository) ((Provider) this.authTokenService).get();
        RationaleStore rationaleStore = (RationaleStore) ((Provider) this.notificationService).get();
        AccountPageStorage accountPageStorage = (AccountPageStorage) ((Provider) this.preferenceService).get();
        EndpointService endpointService = (EndpointService) ((Provider) this.endpointService).get();
        // Forces a NullPointerException when the module is null; the module itself is not
        // otherwise used.
        module.getClass();
        // Each dependency is null-checked under its field name, so a failure names the binding
        // that produced null.
        Intrinsics.checkNotNull(okHttpClient, "client");
        Intrinsics.checkNotNull(okHttpClient2, "nloClient");
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(eventTracker, "analyticsService");
        Intrinsics.checkNotNull(encryptionService, "encryptionService");
        Intrinsics.checkNotNull(jwtAuthRepository, "authTokenService");
        Intrinsics.checkNotNull(rationaleStore, "notificationService");
        Intrinsics.checkNotNull(accountPageStorage, "preferenceService");
        Intrinsics.checkNotNull(endpointService, "endpointService");
        // The two OkHttpClients are not interchangeable: authentication uses client and the
        // account API uses nloClient.
        return new SessionService(context, new AuthenticationApi(endpointService, okHttpClient), jwtAuthRepository, new AccountApi(endpointService, okHttpClient2), rationaleStore, eventTracker, encryptionService, accountPageStorage);
    }

    @Override
    public final Object provide() {
        Object shared;
        // Every provider is resolved even when its value goes unused, so any side effects of
        // resolving still happen.
        Object registryValue = ((InstanceProvider) this.source).provide();
        // client and notificationService are wrapped lazily, so their instances are only created
        // when the controller first asks for them.
        LazyInstance lazyClient = LazyProviders.lazy((InstanceProvider) this.client);
        Object directoriesValue = ((InstanceProvider) this.nloClient).provide();
        PackHelper packHelper = (PackHelper) ((InstanceProvider) this.context).provide();
        Object coordinatorValue = ((InstanceProvider) this.analyticsService).provide();
        Object stateStoreValue = ((InstanceProvider) this.encryptionService).provide();
        Object progressValue = ((InstanceProvider) this.authTokenService).provide();
        LazyInstance lazyNotifications = LazyProviders.lazy((InstanceProvider) this.notificationService);
        PackSupport packSupport = (PackSupport) ((InstanceProvider) this.preferenceService).provide();
        Object schedulerValue = ((InstanceProvider) this.endpointService).provide();
        // Touches the controller class's static field before construction; the value read is not
        // used.
        shared = AssetPackController.shared;
        SessionRegistry registry = (SessionRegistry) registryValue;
        PackDirectories directories = (PackDirectories) directoriesValue;
        ExtractionCoordinator coordinator = (ExtractionCoordinator) coordinatorValue;
        PackStateStore stateStore = (PackStateStore) stateStoreValue;
        ProgressTracker progressTracker = (ProgressTracker) progressValue;
        UpdateScheduler updateScheduler = (UpdateScheduler) schedulerValue;
        return new AssetPackController(registry, lazyClient, directories, lazyNotifications);
    }
}
