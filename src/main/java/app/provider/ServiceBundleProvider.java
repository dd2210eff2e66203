/*
 * Supplies the ViewModelFactory. get pulls one value from each of the 27 providers, confirms
 * through getClass that the module is non-null, null-checks every value in turn, and passes them
 * all to a single ViewModelFactory constructor. Nothing is cached, so each call asks every
 * provider again and returns a new factory. The fields hold only providers, and no value is
 * fetched until get runs.
 */
package app.provider;

import android.content.Context;

import app.auth2.AccountPageStorage;
import app.auth2.AppService;
import app.auth2.DatabaseService;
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

public final class ServiceBundleProvider implements javax.inject.Provider {
    public final ViewModelModule module;
    /**
     * Supplies the Android Context, the first argument passed to the factory.
     */
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SessionService> sessionServiceProvider;
    public final javax.inject.Provider<FeatureService> featureServiceProvider;
    /**
     * Named tokenServiceProvider but yields a SessionHolder; the field names match the parameter
     * labels used in get, not the types.
     */
    public final javax.inject.Provider<SessionHolder> tokenServiceProvider;
    /**
     * Yields an EventTracker, passed on as analyticsService.
     */
    public final javax.inject.Provider<EventTracker> analyticsServiceProvider;
    /**
     * Yields a RationaleStore, passed on as notificationService; it is separate from
     * notificationMigrationServiceProvider.
     */
    public final javax.inject.Provider<RationaleStore> notificationServiceProvider;
    /**
     * Yields an AccountPageStorage, passed on as preferenceService.
     */
    public final javax.inject.Provider<AccountPageStorage> preferenceServiceProvider;
    /**
     * Yields app.auth2.WalletRepository, a different type from the app.cache.WalletRepository
     * supplied by walletRepositoryProvider; the factory gets one as imageService and the other as
     * walletRepository.
     */
    public final javax.inject.Provider<app.auth2.WalletRepository> imageServiceProvider;
    public final javax.inject.Provider<DrawRepository> drawRepositoryProvider;
    /**
     * Yields the CheckedDrawResultsStore, handed over as resultCacheRepository;
     * drawRepositoryProvider supplies the app.cache.DrawRepository.
     */
    public final javax.inject.Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider;
    /**
     * Yields a ProductOrderRepository, passed on as orderRepository.
     */
    public final javax.inject.Provider<ProductOrderRepository> orderRepositoryProvider;
    /**
     * Yields the GameInfoCache, passed on as gameRepository.
     */
    public final javax.inject.Provider<GameInfoCache> gameRepositoryProvider;
    public final javax.inject.Provider<WalletRepository> walletRepositoryProvider;
    /**
     * Yields an AccountRepository, which the factory receives as verifyAgeRepository.
     */
    public final javax.inject.Provider<AccountRepository> verifyAgeRepositoryProvider;
    /**
     * Yields the EmergencyMessageCache, passed on as emergencyMessagesRepository.
     */
    public final javax.inject.Provider<EmergencyMessageCache> emergencyMessagesRepositoryProvider;
    /**
     * Yields the HomePageRepository, passed on as cmsRepository.
     */
    public final javax.inject.Provider<HomePageRepository> cmsRepositoryProvider;
    public final javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    public final javax.inject.Provider<EndpointService> endpointServiceProvider;
    /**
     * The two ReadOnlySubject providers differ only in their type argument, Config versus
     * AccountPage; the factory receives them in that order, the config subject first.
     */
    public final javax.inject.Provider<ReadOnlySubject<Config>> configSubjectProvider;
    public final javax.inject.Provider<ReadOnlySubject<AccountPage>> accountPageSubjectProvider;
    public final javax.inject.Provider<ErrorMapper> errorMapperProvider;
    /**
     * Yields a ReviewManager, passed on as reviewService.
     */
    public final javax.inject.Provider<ReviewManager> reviewServiceProvider;
    public final javax.inject.Provider<AppService> appServiceProvider;
    public final javax.inject.Provider<HintService> hintServiceProvider;
    public final javax.inject.Provider<DatabaseService> databaseServiceProvider;
    /**
     * Yields a JwtAuthRepository, passed on as authTokenService.
     */
    public final javax.inject.Provider<JwtAuthRepository> authTokenServiceProvider;
    /**
     * Yields a NotificationMigrationStore, passed on as notificationMigrationService and placed
     * just before notificationService in the factory call.
     */
    public final javax.inject.Provider<NotificationMigrationStore> notificationMigrationServiceProvider;

    /**
     * Parameters arrive in the same order as the fields they fill. That order differs from the one
     * the factory takes them in, so a new dependency has to be placed in both lists separately.
     */
    public ServiceBundleProvider(ViewModelModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SessionService> sessionServiceProvider, javax.inject.Provider<FeatureService> featureServiceProvider, javax.inject.Provider<SessionHolder> tokenServiceProvider, javax.inject.Provider<EventTracker> analyticsServiceProvider, javax.inject.Provider<RationaleStore> notificationServiceProvider, javax.inject.Provider<AccountPageStorage> preferenceServiceProvider, javax.inject.Provider<app.auth2.WalletRepository> imageServiceProvider, javax.inject.Provider<DrawRepository> drawRepositoryProvider, javax.inject.Provider<CheckedDrawResultsStore> resultCacheRepositoryProvider, javax.inject.Provider<ProductOrderRepository> orderRepositoryProvider, javax.inject.Provider<GameInfoCache> gameRepositoryProvider, javax.inject.Provider<WalletRepository> walletRepositoryProvider, javax.inject.Provider<AccountRepository> verifyAgeRepositoryProvider, javax.inject.Provider<EmergencyMessageCache> emergencyMessagesRepositoryProvider, javax.inject.Provider<HomePageRepository> cmsRepositoryProvider, javax.inject.Provider<SubscriptionRepository> subscriptionRepositoryProvider, javax.inject.Provider<EndpointService> endpointServiceProvider, javax.inject.Provider<ReadOnlySubject<Config>> configSubjectProvider, javax.inject.Provider<ReadOnlySubject<AccountPage>> accountPageSubjectProvider, javax.inject.Provider<ErrorMapper> errorMapperProvider, javax.inject.Provider<ReviewManager> reviewServiceProvider, javax.inject.Provider<AppService> appServiceProvider, javax.inject.Provider<HintService> hintServiceProvider, javax.inject.Provider<DatabaseService> databaseServiceProvider, javax.inject.Provider<JwtAuthRepository> authTokenServiceProvider, javax.inject.Provider<NotificationMigrationStore> notificationMigrationServiceProvider) {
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
     * Returns Object because the raw Provider interface is implemented; callers receive a
     * ViewModelFactory and must cast it.
     */
    @Override
    public final Object get() {
        // Every provider is called before any check runs, so a null from an early provider still
        // lets all later providers run first, along with any work they do, even though the build
        // then fails.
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
        DatabaseService databaseService = databaseServiceProvider.get();
        JwtAuthRepository authTokenService = authTokenServiceProvider.get();
        NotificationMigrationStore notificationMigrationService = notificationMigrationServiceProvider.get();
        // getClass throws NullPointerException when module is null; none of the module's own
        // methods are called.
        module.getClass();
        // Each checkNotNullParameter call is handed one dependency together with its parameter name, in the same
        // order the providers were read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureService, "featureService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferenceService, "preferenceService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageService, "imageService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawRepository, "drawRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCacheRepository, "resultCacheRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderRepository, "orderRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameRepository, "gameRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyAgeRepository, "verifyAgeRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emergencyMessagesRepository, "emergencyMessagesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmsRepository, "cmsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configSubject, "configSubject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountPageSubject, "accountPageSubject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMapper, "errorMapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewService, "reviewService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appService, "appService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hintService, "hintService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseService, "databaseService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTokenService, "authTokenService");
        // If any check throws, no factory is built and the values already fetched are dropped.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationMigrationService, "notificationMigrationService");
        // The factory takes the context, then the nine repositories, then fourteen services, then
        // the config subject, the account page subject and the error mapper, 27 arguments in all.
        // This differs from the read order above, so each position must match the ViewModelFactory
        // constructor.
        return new ViewModelFactory(context, cmsRepository, drawRepository, emergencyMessagesRepository, gameRepository, orderRepository, resultCacheRepository, subscriptionRepository, verifyAgeRepository, walletRepository, analyticsService, appService, authTokenService, databaseService, endpointService, featureService, hintService, imageService, notificationMigrationService, notificationService, preferenceService, reviewService, sessionService, tokenService, configSubject, accountPageSubject, errorMapper);
    }
}
