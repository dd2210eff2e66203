/*
 * Builds the app's object graph in the constructor from eight module objects and exposes a few
 * finished services through CoreComponent accessors and plain getters. Each field holds a provider
 * made by a small factory class that takes a module plus the providers of its inputs. Each
 * provider is wrapped with SingletonScope.memoize before it is stored, and later factories are
 * handed that wrapped provider. Data flows from the Context and shared storage to the endpoint
 * service, then to three HTTP client setups, the database and its DAOs, the session service, the
 * repositories, the config and account services, and finally the two view-model factories.
 */
package app.component;

import android.content.Context;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.LuckydayDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.account.AccountServiceFactory;
import app.assetpack.ApiServicesFactory;
import app.assetpack.EmergencyMessagesFactory;

import app.auth2.AccountPageStorage;
import app.auth2.AppService;
import app.auth2.AssetFileReader;
import app.auth2.DatabaseService;
import app.auth2.EncryptionService;
import app.cache.CmsConfig;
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
import app.auth2.WalletRepository;

import app.binding.ModuleBinding;

import app.cache.AccountRepository;
import app.cache.CheckedDrawResultsStore;
import app.cache.DrawRepository;
import app.cache.EmergencyMessageCache;
import app.cache.GameInfoCache;
import app.cache.HomePageRepository;
import app.cache.ProductOrderRepository;
import app.cache.SubscriptionRepository;


import app.composition.EmergencyMessageCacheFactory;

import app.config.Config;

import app.account.AccountModule;

import app.core.CoreModule;

import app.error.ErrorMapper;

import app.grouping.FourDependencyFactory;

import app.indexing.IndexedProvision;

import app.inject.ViewModelModule;

import app.layout.PlainLayoutBindingFactory;

import app.linking.DependencyLink;

import app.logging2.ReadOnlySubject;

import app.lookup.FeatureServiceFactory;
import app.lookup.ModuleLookup;

import app.making.OrderRepositoryFactory;
import app.making.RationaleStoreFactory;

import app.network.interceptor.GatewayHeaderInterceptor;

import app.ordering.ModuleDependencyFactory;

import app.pairing.DependencyPair;

import app.network.LegacyServiceProvider;

import app.provider.AppContext;
import app.provider.CmsHttpClientFactory;
import app.provider.ConfigServiceFactory;
import app.provider.DatabaseModule;
import app.provider.GameRepositoryProvider;
import app.provider.NetworkModule;
import app.provider.OkHttpClientProvider;
import app.provider.RemoteModuleProvider;
import app.provider.RepositoryProvider;
import app.provider.ServiceBundleProvider;
import app.provider.SubscriptionRepositoryFactory;
import app.provider.SubscriptionRepositoryProvider;

import app.provision.ModuleProvision;

import app.remote.ProductOrderRepositoryFactory;

import app.retail.dao.AccountPageDao;
import app.retail.dao.CachedMcrdrDao;
import app.retail.dao.RetailCodeDao;

import app.repository.RepositoryModule;

import app.scope.SingletonScope;

import app.selector.ModuleSelector;

import app.subject.AccountPageSubjectFactory;

import app.support.EndpointServiceFactory;

import app.tracking.EventTrackerFactory;

import app.transport.ProviderFactory;

import app.viewmodel.SplashViewModelFactory;
import app.viewmodel.ViewModelFactory;

import app.wiring.GatewayHeaderInterceptorFactory;
import app.wiring.IndexedDependencyFactory;
import app.wiring.IndexedServiceFactory;
import app.wiring.SingleDependencyFactory;
import app.wiring.ThreeDependencyFactory;

import di.providers.ApiClientProvider;

import javax.inject.Provider;

import retrofit2.Retrofit;

import storage.CacheModule;

/** Wires the app's dependencies; every dependency is created once and then cached. */
public final class AppComponent implements CoreComponent {
    /**
     * Go by the generic type, not the field name, to see what each provider yields:
     * basketRepository yields a DrawRepository, drawRepository a CheckedDrawResultsStore and
     * subscriptionRepository a CmsConfig. Every field is assigned in the constructor.
     */
    public Provider<Context> context;
    public Provider<HttpLoggingInterceptor> loggingInterceptor;
    public Provider<AccountPageStorage> accountPageStorage;
    public Provider<EndpointService> endpointService;
    public Provider<AppService> serviceQueue;
    public Provider<GatewayHeaderInterceptor> gatewayHeaderInterceptor;
    public Provider<OkHttpClient> httpClient;
    public Provider<JwtAuthRepository> jwtAuthRepository;
    public Provider<OkHttpClient> secureHttpClient;
    public Provider<FeatureService> featureService;
    public Provider<EventTracker> eventTracker;
    public Provider<EncryptionService> headerProvider;
    public Provider<RationaleStore> rationaleStore;
    public Provider<SessionService> sessionService;
    public Provider<SessionHolder> sessionHolder;
    public Provider<WalletRepository> walletRepository;
    public Provider<DrawRepository> basketRepository;
    public Provider<CheckedDrawResultsStore> drawRepository;
    public Provider<LuckydayDatabase> database;
    public Provider<RetailCodeDao> retailCodeDao;
    public Provider<AccountPageDao> accountPageDao;
    public Provider<CachedMcrdrDao> cachedMcrdrDao;
    public Provider<com.squareup.moshi.Moshi> moshi;
    public Provider<DatabaseService> cacheService;
    public Provider<ProductOrderRepository> productOrderRepository;
    public Provider<GameInfoCache> gameInfoCache;
    /**
     * Written fully qualified because the imported WalletRepository is app.auth2.WalletRepository,
     * used by walletRepository; the two are different classes.
     */
    public Provider<app.cache.WalletRepository> orderRepository;
    public Provider<AccountRepository> accountRepository;
    public Provider<Retrofit> accountApi;
    public Provider<EmergencyMessageCache> emergencyMessageCache;
    private Provider<HomePageRepository> authManager;
    public Provider<SubscriptionRepository> homePageRepository;
    public Provider<CmsConfig> subscriptionRepository;
    public Provider<AssetFileReader> cmsConfig;
    public Provider<ConfigService> configService;
    public Provider<ReadOnlySubject<Config>> configSubject;
    public Provider<AccountService> accountService;
    public Provider<ReadOnlySubject<AccountPage>> accountPageSubject;
    public Provider<ErrorMapper> errorMapper;
    public Provider<ReviewManager> reviewManager;
    public Provider<HintService> hintService;
    public Provider<NotificationMigrationStore> plainLayoutBinding;
    private Provider<ViewModelFactory> viewModelFactory;
    public Provider<SplashViewModelFactory> splashViewModelFactory;

    /**
     * repositoryModule is an AccountModule and apiModule a RepositoryModule, so check the type
     * when passing modules. The order of assignments is fixed by data flow: each factory is given
     * the current value of the fields it reads. A field must therefore be assigned before any line
     * that passes it, or the factory would receive null.
     */
    public AppComponent(AppContext appContextModule, NetworkModule networkModule, AccountModule repositoryModule, CoreModule coreModule, ViewModelModule viewModelModule, RepositoryModule apiModule, DatabaseModule databaseModule, CacheModule cacheModule) {
        // Many factory classes take an extra integer and are reused for unrelated bindings with
        // different integers (ThreeDependencyFactory builds httpClient with 1 and
        // jwtAuthRepository with 2). Keep each integer with its binding when moving lines.
        this.context = SingletonScope.memoize(new ModuleProvision(appContextModule, 9));
        this.loggingInterceptor = SingletonScope.memoize(new ModuleBinding(networkModule, 6));
        // storageSource lives only in this local; the only factory that receives it is
        // accountPageStorage's.
        Provider storageSource = SingletonScope.memoize(new DependencyLink(coreModule, this.context, 5));
        this.accountPageStorage = SingletonScope.memoize(new LegacyServiceProvider(coreModule, this.context, storageSource));
        this.endpointService = SingletonScope.memoize(new EndpointServiceFactory(coreModule, this.accountPageStorage));
        this.serviceQueue = SingletonScope.memoize(new IndexedProvision(coreModule, 10));
        // The gateway interceptor needs endpointService and serviceQueue. httpClient and
        // secureHttpClient are both handed this same provider.
        this.gatewayHeaderInterceptor = SingletonScope.memoize(new GatewayHeaderInterceptorFactory(networkModule, this.endpointService, this.serviceQueue));
        this.httpClient = SingletonScope.memoize(new ThreeDependencyFactory(networkModule, this.context, this.loggingInterceptor, this.gatewayHeaderInterceptor, 1));
        // Built on the plain httpClient. Passing secureHttpClient here would pass null, since that
        // field is assigned on the next line and itself takes jwtAuthRepository.
        this.jwtAuthRepository = SingletonScope.memoize(new ThreeDependencyFactory(coreModule, this.httpClient, this.endpointService, this.accountPageStorage, 2));
        // Adds jwtAuthRepository and accountPageStorage to the inputs httpClient had. The network
        // repositories below take this client, while httpClient itself goes only to
        // jwtAuthRepository and sessionService.
        this.secureHttpClient = SingletonScope.memoize(new OkHttpClientProvider(networkModule, this.context, this.jwtAuthRepository, this.accountPageStorage, this.endpointService, this.loggingInterceptor, this.gatewayHeaderInterceptor));
        this.featureService = SingletonScope.memoize(new FeatureServiceFactory(coreModule, this.context));
        this.eventTracker = SingletonScope.memoize(new EventTrackerFactory(coreModule, this.context, this.featureService, this.accountPageStorage));
        this.headerProvider = SingletonScope.memoize(new ModuleLookup(coreModule, 14));
        this.rationaleStore = SingletonScope.memoize(new RationaleStoreFactory(coreModule, this.context, this.accountPageStorage));
        // sessionService gathers both HTTP clients, the tracker, headerProvider, the JWT
        // repository, the rationale store, storage and the endpoint. Many repositories below take
        // it as an input, so it must stay ahead of them.
        this.sessionService = SingletonScope.memoize(new ApiServicesFactory(coreModule, this.httpClient, this.secureHttpClient, this.context, this.eventTracker, this.headerProvider, this.jwtAuthRepository, this.rationaleStore, this.accountPageStorage, this.endpointService));
        this.sessionHolder = SingletonScope.memoize(new FourDependencyFactory(coreModule, this.secureHttpClient, this.sessionService, this.endpointService, 2));
        this.walletRepository = SingletonScope.memoize(new SingleDependencyFactory(4, coreModule, this.endpointService));
        this.basketRepository = SingletonScope.memoize(new RepositoryProvider(apiModule, this.secureHttpClient, this.endpointService));
        this.drawRepository = SingletonScope.memoize(new ModuleDependencyFactory(8, repositoryModule, this.accountPageStorage));
        // Database chain: database from the Context, then three DAOs from database, then
        // cacheService combining those DAOs with moshi. productOrderRepository and
        // homePageRepository read cacheService.
        this.database = SingletonScope.memoize(new SingleDependencyFactory(3, databaseModule, this.context));
        this.retailCodeDao = SingletonScope.memoize(new DependencyLink(databaseModule, this.database, 4));
        this.accountPageDao = SingletonScope.memoize(new DependencyPair(databaseModule, this.database, 2));
        this.cachedMcrdrDao = SingletonScope.memoize(new IndexedDependencyFactory(3, databaseModule, this.database));
        this.moshi = SingletonScope.memoize(new ModuleSelector(networkModule, 6));
        this.cacheService = SingletonScope.memoize(new ProviderFactory(cacheModule, this.retailCodeDao, this.accountPageDao, this.cachedMcrdrDao, this.moshi));
        this.productOrderRepository = SingletonScope.memoize(new ProductOrderRepositoryFactory(apiModule, this.secureHttpClient, this.sessionService, this.endpointService, this.cacheService));
        this.gameInfoCache = SingletonScope.memoize(new GameRepositoryProvider(apiModule, this.secureHttpClient, this.endpointService, this.context, this.moshi, this.sessionService));
        this.orderRepository = SingletonScope.memoize(new OrderRepositoryFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService));
        this.accountRepository = SingletonScope.memoize(new RemoteModuleProvider(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService, 1));
        // accountApi is a Retrofit built on a third client from CmsHttpClientFactory, which gets
        // the logging interceptor but neither the gateway interceptor nor the JWT repository. That
        // client's provider is created inline and held by no field. emergencyMessageCache,
        // authManager and subscriptionRepository take accountApi instead of secureHttpClient.
        this.accountApi = SingletonScope.memoize(new ApiClientProvider(networkModule, SingletonScope.memoize(new CmsHttpClientFactory(networkModule, this.context, this.loggingInterceptor, this.endpointService)), this.moshi, this.endpointService));
        this.emergencyMessageCache = SingletonScope.memoize(new EmergencyMessageCacheFactory(repositoryModule, this.accountApi, this.context, this.moshi, this.sessionService));
        // Same RemoteModuleProvider class as accountRepository, but with apiModule, accountApi,
        // featureService and 0 instead of repositoryModule, secureHttpClient, endpointService and
        // 1.
        this.authManager = SingletonScope.memoize(new RemoteModuleProvider(apiModule, this.accountApi, this.context, this.moshi, this.featureService, this.sessionService, 0));
        this.homePageRepository = SingletonScope.memoize(new SubscriptionRepositoryProvider(apiModule, this.secureHttpClient, this.endpointService, this.sessionService, this.cacheService));
        this.subscriptionRepository = SingletonScope.memoize(new SubscriptionRepositoryFactory(repositoryModule, this.accountApi, this.serviceQueue));
        this.cmsConfig = SingletonScope.memoize(new IndexedDependencyFactory(4, coreModule, this.context));
        // configService reads subscriptionRepository (a CmsConfig provider) and cmsConfig (an
        // AssetFileReader provider), plus storage, the endpoint and featureService. configSubject
        // is then derived from it.
        this.configService = SingletonScope.memoize(new ConfigServiceFactory(coreModule, this.subscriptionRepository, this.accountPageStorage, this.cmsConfig, this.endpointService, this.featureService));
        this.configSubject = SingletonScope.memoize(new IndexedServiceFactory(9, appContextModule, this.configService));
        // accountService takes authManager, storage and cmsConfig. accountPageSubject is derived
        // from it in the same way configSubject is derived from configService.
        this.accountService = SingletonScope.memoize(new AccountServiceFactory(coreModule, this.authManager, this.accountPageStorage, this.cmsConfig));
        this.accountPageSubject = SingletonScope.memoize(new AccountPageSubjectFactory(appContextModule, this.accountService));
        // Needs moshi and eventTracker, so it must come after both.
        this.errorMapper = SingletonScope.memoize(new FourDependencyFactory(appContextModule, this.context, this.moshi, this.eventTracker, 1));
        this.reviewManager = SingletonScope.memoize(new IndexedServiceFactory(10, coreModule, this.context));
        this.hintService = SingletonScope.memoize(new DependencyPair(coreModule, this.context, 3));
        this.plainLayoutBinding = SingletonScope.memoize(new PlainLayoutBindingFactory(coreModule, this.context, this.accountPageStorage));
        // Receives providers, not built objects. The raw HTTP clients, accountApi, moshi, the
        // database, the DAOs, configService and accountService are not among them; configSubject
        // and accountPageSubject are passed instead. A new view-model dependency means adding its
        // provider here after its field is assigned.
        this.viewModelFactory = SingletonScope.memoize(new ServiceBundleProvider(viewModelModule, this.context, this.sessionService, this.featureService, this.sessionHolder, this.eventTracker, this.rationaleStore, this.accountPageStorage, this.walletRepository, this.basketRepository, this.drawRepository, this.productOrderRepository, this.gameInfoCache, this.orderRepository, this.accountRepository, this.emergencyMessageCache, this.authManager, this.homePageRepository, this.endpointService, this.configSubject, this.accountPageSubject, this.errorMapper, this.reviewManager, this.serviceQueue, this.hintService, this.cacheService, this.jwtAuthRepository, this.plainLayoutBinding));
        // Assigned last because it needs configService, accountService and emergencyMessageCache.
        this.splashViewModelFactory = SingletonScope.memoize(new EmergencyMessagesFactory(appContextModule, this.configService, this.accountService, this.emergencyMessageCache, 2));
    }

    // Nothing to set up here.
    @Override
    public final void initialize() {
    }

    /**
     * The accessors do no work of their own: each returns get() on the matching field, so what
     * callers receive depends entirely on the wrapped factory.
     */
    @Override
    public final SplashViewModelFactory splashViewModelFactory() {
        return splashViewModelFactory.get();
    }

    @Override
    public final ViewModelFactory viewModelFactory() {
        return viewModelFactory.get();
    }

    /**
     * This accessor and getAuthManager both read the plainLayoutBinding provider, which yields a
     * NotificationMigrationStore.
     */
    @Override
    public final NotificationMigrationStore plainLayoutBinding() {
        return plainLayoutBinding.get();
    }

    @Override
    public final EndpointService endpointService() {
        return endpointService.get();
    }

    @Override
    public final WalletRepository walletRepository() {
        return walletRepository.get();
    }

    @Override
    public final AccountPageStorage accountPageStorage() {
        return accountPageStorage.get();
    }

    // The application reads these as properties: the view-model factory, the stored preferences,
    // the endpoint (current environment) and the notification-migration state.
    public final ViewModelFactory getViewModelFactory() {
        // Shares its provider with viewModelFactory(); likewise getPreferences shares with
        // accountPageStorage() and getUrlConfig with endpointService().
        return viewModelFactory.get();
    }

    public final AccountPageStorage getPreferences() {
        return accountPageStorage.get();
    }

    public final EndpointService getUrlConfig() {
        return endpointService.get();
    }

    public final NotificationMigrationStore getAuthManager() {
        return plainLayoutBinding.get();
    }
}
