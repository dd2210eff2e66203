package app.provider;

import android.content.Context;

import app.auth2.AccountPageStorage;
import app.auth2.AppService;
import app.auth2.CacheService;
import app.auth2.EndpointService;
import app.auth2.EventTracker;
import app.auth2.FeatureService;
import app.auth2.HintService;
import app.auth2.JwtAuthRepository;
import app.auth2.NotificationMigrationStore;
import app.auth2.RationaleStore;
import app.auth2.ReviewManager;
import app.auth2.SessionHolder;
import app.auth2.SessionService;
import app.cache.AccountRepository;
import app.cache.CheckedDrawResultsStore;
import app.cache.DrawRepository;
import app.cache.EmergencyMessageCache;
import app.cache.GameInfoCache;
import app.cache.HomePageRepository;
import app.cache.ProductOrderRepository;
import app.cache.SubscriptionRepository;
import app.cache.WalletRepository;
import app.config.Config;
import app.error.ErrorMapper;
import app.inject.ViewModelModule;
import app.logging2.ReadOnlySubject;
import app.viewmodel.ViewModelFactory;

import nl.jalsatra.android.core.api.account.AccountPage;

/**
 * Builds the ViewModelFactory from the 27 dependencies it takes; a fresh factory is constructed on
 * every get().
 */
public final class ServiceBundleProvider implements dh.a_2 {
    public final ViewModelModule module;
    public final dh.a_2<Context> contextProvider;
    public final dh.a_2<SessionService> sessionServiceProvider;
    public final dh.a_2<FeatureService> featureServiceProvider;
    public final dh.a_2<SessionHolder> tokenServiceProvider;
    public final dh.a_2<EventTracker> analyticsServiceProvider;
    public final dh.a_2<RationaleStore> notificationServiceProvider;
    public final dh.a_2<AccountPageStorage> preferenceServiceProvider;
    public final dh.a_2<app.auth2.WalletRepository> imageServiceProvider;
    public final dh.a_2<DrawRepository> drawRepositoryProvider;
    public final dh.a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    public final dh.a_2<ProductOrderRepository> orderRepositoryProvider;
    public final dh.a_2<GameInfoCache> gameRepositoryProvider;
    public final dh.a_2<WalletRepository> walletRepositoryProvider;
    public final dh.a_2<AccountRepository> verifyAgeRepositoryProvider;
    public final dh.a_2<EmergencyMessageCache> emergencyMessagesRepositoryProvider;
    public final dh.a_2<HomePageRepository> cmsRepositoryProvider;
    public final dh.a_2<SubscriptionRepository> subscriptionRepositoryProvider;
    public final dh.a_2<EndpointService> endpointServiceProvider;
    public final dh.a_2<ReadOnlySubject<Config>> configSubjectProvider;
    public final dh.a_2<ReadOnlySubject<AccountPage>> accountPageSubjectProvider;
    public final dh.a_2<ErrorMapper> errorMapperProvider;
    public final dh.a_2<ReviewManager> reviewServiceProvider;
    public final dh.a_2<AppService> appServiceProvider;
    public final dh.a_2<HintService> hintServiceProvider;
    public final dh.a_2<CacheService> databaseServiceProvider;
    public final dh.a_2<JwtAuthRepository> authTokenServiceProvider;
    public final dh.a_2<NotificationMigrationStore> notificationMigrationServiceProvider;

    public ServiceBundleProvider(ViewModelModule module, dh.a_2<Context> contextProvider, dh.a_2<SessionService> sessionServiceProvider, dh.a_2<FeatureService> featureServiceProvider, dh.a_2<SessionHolder> tokenServiceProvider, dh.a_2<EventTracker> analyticsServiceProvider, dh.a_2<RationaleStore> notificationServiceProvider, dh.a_2<AccountPageStorage> preferenceServiceProvider, dh.a_2<app.auth2.WalletRepository> imageServiceProvider, dh.a_2<DrawRepository> drawRepositoryProvider, dh.a_2<CheckedDrawResultsStore> resultCacheRepositoryProvider, dh.a_2<ProductOrderRepository> orderRepositoryProvider, dh.a_2<GameInfoCache> gameRepositoryProvider, dh.a_2<WalletRepository> walletRepositoryProvider, dh.a_2<AccountRepository> verifyAgeRepositoryProvider, dh.a_2<EmergencyMessageCache> emergencyMessagesRepositoryProvider, dh.a_2<HomePageRepository> cmsRepositoryProvider, dh.a_2<SubscriptionRepository> subscriptionRepositoryProvider, dh.a_2<EndpointService> endpointServiceProvider, dh.a_2<ReadOnlySubject<Config>> configSubjectProvider, dh.a_2<ReadOnlySubject<AccountPage>> accountPageSubjectProvider, dh.a_2<ErrorMapper> errorMapperProvider, dh.a_2<ReviewManager> reviewServiceProvider, dh.a_2<AppService> appServiceProvider, dh.a_2<HintService> hintServiceProvider, dh.a_2<CacheService> databaseServiceProvider, dh.a_2<JwtAuthRepository> authTokenServiceProvider, dh.a_2<NotificationMigrationStore> notificationMigrationServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.tokenServiceProvider = tokenServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
        this.imageServiceProvider = imageServiceProvider;
        this.drawRepositoryProvider = drawRepositoryProvider;
        this.resultCacheRepositoryProvider = resultCacheRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.verifyAgeRepositoryProvider = verifyAgeRepositoryProvider;
        this.emergencyMessagesRepositoryProvider = emergencyMessagesRepositoryProvider;
        this.cmsRepositoryProvider = cmsRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.endpointServiceProvider = endpointServiceProvider;
        this.configSubjectProvider = configSubjectProvider;
        this.accountPageSubjectProvider = accountPageSubjectProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.reviewServiceProvider = reviewServiceProvider;
        this.appServiceProvider = appServiceProvider;
        this.hintServiceProvider = hintServiceProvider;
        this.databaseServiceProvider = databaseServiceProvider;
        this.authTokenServiceProvider = authTokenServiceProvider;
        this.notificationMigrationServiceProvider = notificationMigrationServiceProvider;
    }

    /**
     * Every provider is queried first, in field order, and only then are the results checked; a
     * provider that fails therefore stops construction before any check runs.
     */
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        SessionService sessionService = sessionServiceProvider.get();
        FeatureService featureService = featureServiceProvider.get();
        SessionHolder tokenService = tokenServiceProvider.get();
        EventTracker analyticsService = analyticsServiceProvider.get();
        RationaleStore notificationService = notificationServiceProvider.get();
        AccountPageStorage preferenceService = preferenceServiceProvider.get();
        app.auth2.WalletRepository imageService = imageServiceProvider.get();
        DrawRepository drawRepository = drawRepositoryProvider.get();
        CheckedDrawResultsStore resultCacheRepository = resultCacheRepositoryProvider.get();
        ProductOrderRepository orderRepository = orderRepositoryProvider.get();
        GameInfoCache gameRepository = gameRepositoryProvider.get();
        WalletRepository walletRepository = walletRepositoryProvider.get();
        AccountRepository verifyAgeRepository = verifyAgeRepositoryProvider.get();
        EmergencyMessageCache emergencyMessagesRepository = emergencyMessagesRepositoryProvider.get();
        HomePageRepository cmsRepository = cmsRepositoryProvider.get();
        SubscriptionRepository subscriptionRepository = subscriptionRepositoryProvider.get();
        EndpointService endpointService = endpointServiceProvider.get();
        ReadOnlySubject<Config> configSubject = configSubjectProvider.get();
        ReadOnlySubject<AccountPage> accountPageSubject = accountPageSubjectProvider.get();
        ErrorMapper errorMapper = errorMapperProvider.get();
        ReviewManager reviewService = reviewServiceProvider.get();
        AppService appService = appServiceProvider.get();
        HintService hintService = hintServiceProvider.get();
        CacheService databaseService = databaseServiceProvider.get();
        JwtAuthRepository authTokenService = authTokenServiceProvider.get();
        NotificationMigrationStore notificationMigrationService = notificationMigrationServiceProvider.get();
        // module.getClass() acts only as a null check on the module; it throws
        // NullPointerException when the module is null.
        module.getClass();
        // Each h_2.f call is handed one dependency together with its parameter name, in the same
        // order the providers were read.
        rh.h_2.f(context, "context");
        rh.h_2.f(sessionService, "sessionService");
        rh.h_2.f(featureService, "featureService");
        rh.h_2.f(tokenService, "tokenService");
        rh.h_2.f(analyticsService, "analyticsService");
        rh.h_2.f(notificationService, "notificationService");
        rh.h_2.f(preferenceService, "preferenceService");
        rh.h_2.f(imageService, "imageService");
        rh.h_2.f(drawRepository, "drawRepository");
        rh.h_2.f(resultCacheRepository, "resultCacheRepository");
        rh.h_2.f(orderRepository, "orderRepository");
        rh.h_2.f(gameRepository, "gameRepository");
        rh.h_2.f(walletRepository, "walletRepository");
        rh.h_2.f(verifyAgeRepository, "verifyAgeRepository");
        rh.h_2.f(emergencyMessagesRepository, "emergencyMessagesRepository");
        rh.h_2.f(cmsRepository, "cmsRepository");
        rh.h_2.f(subscriptionRepository, "subscriptionRepository");
        rh.h_2.f(endpointService, "endpointService");
        rh.h_2.f(configSubject, "configSubject");
        rh.h_2.f(accountPageSubject, "accountPageSubject");
        rh.h_2.f(errorMapper, "errorMapper");
        rh.h_2.f(reviewService, "reviewService");
        rh.h_2.f(appService, "appService");
        rh.h_2.f(hintService, "hintService");
        rh.h_2.f(databaseService, "databaseService");
        rh.h_2.f(authTokenService, "authTokenService");
        rh.h_2.f(notificationMigrationService, "notificationMigrationService");
        // The argument order here differs from the field order; it must match the ViewModelFactory
        // constructor exactly, and several neighbouring parameters share a type, so a swap could
        // compile without error.
        return new ViewModelFactory(context, cmsRepository, drawRepository, emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository, subscriptionRepository, verifyAgeRepository, walletRepository, analyticsService, appService, authTokenService, databaseService, endpointService, featureService, hintService, imageService, notificationMigrationService, notificationService, preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject, errorMapper);
    }
}
