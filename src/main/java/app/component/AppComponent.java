package app.component;

import android.content.Context;

import androidx.compose.ui.platform.j2_2;

import com.google.android.gms.internal.measurement.r3_2;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.database.LuckydayDatabase;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.account.AccountServiceFactory;

import app.api.AccountApi;

import app.apifactory.AccountApiFactory;

import app.auth2.AccountPageStorage;
import app.auth2.DatabaseService;
import app.cache.CmsConfig;
import app.auth2.EndpointService;
import app.auth2.EventTracker;
import app.auth2.FeatureService;
import app.auth2.HeaderProvider;
import app.auth2.HintService;
import app.auth2.JwtAuthRepository;
import app.auth2.PlainLayoutBinding;
import app.auth2.RationaleStore;
import app.auth2.ReviewManager;
import app.auth2.ServiceQueue;
import app.auth2.SessionHolder;
import app.auth2.SessionService;
import app.auth2.WalletRepository;

import app.binding.ModuleBinding;

import app.cache.AccountRepository;
import app.cache.AuthManager;
import app.cache.BasketRepository;
import app.cache.DrawRepository;
import app.cache.EmergencyMessageCache;
import app.cache.GameInfoCache;
import app.cache.HomePageRepository;
import app.cache.OrderRepository;
import app.cache.ProductOrderRepository;
import app.cache.SubscriptionRepository;

import app.caching.CacheServiceFactory;

import app.composition.EmergencyMessageCacheFactory;
import app.composition.ServiceGroupFactory;
import app.composition.SessionServiceFactory;

import app.config.Config;

import app.core.CoreModule;

import app.data.RepositoryModule;

import app.error.ErrorMapper;

import app.grouping.FourDependencyFactory;

import app.indexing.IndexedProvision;

import app.inject.DependencySource;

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

import app.presentation.ViewModelModule;

import app.provider.AppContextModule;
import app.provider.BasketRepositoryFactory;
import app.provider.ConfigServiceFactory;
import app.provider.DatabaseModule;
import app.provider.GameInfoCacheFactory;
import app.provider.HomePageRepositoryFactory;
import app.provider.NetworkModule;
import app.provider.RemoteServiceFactory;
import app.provider.SecureHttpClientFactory;
import app.provider.SubscriptionRepositoryFactory;
import app.provider.ViewModelFactoryBuilder;

import app.provision.ModuleProvision;

import app.remote.ProductOrderRepositoryFactory;

import app.retail.dao.AccountPageDao;
import app.retail.dao.CachedMcrdrDao;
import app.retail.dao.RetailCodeDao;

import app.scope.SingletonScope;

import app.selector.ModuleSelector;

import app.storage.AccountPageStorageFactory;

import app.subject.AccountPageSubjectFactory;

import app.support.ApiModule;
import app.support.EndpointServiceFactory;

import app.tracking.EventTrackerFactory;

import app.viewmodel.SplashViewModelFactory;
import app.viewmodel.ViewModelFactory;

import app.wiring.GatewayHeaderInterceptorFactory;
import app.wiring.SingleDependencyFactory;
import app.wiring.ThreeDependencyFactory;

/** Wires the app's dependencies; every dependency is created once and then cached. */
public final class AppComponent implements CoreComponent {
    public DependencySource<Context> context;
    public DependencySource<HttpLoggingInterceptor> loggingInterceptor;
    public DependencySource<AccountPageStorage> accountPageStorage;
    public DependencySource<EndpointService> endpointService;
    public DependencySource<ServiceQueue> serviceQueue;
    public DependencySource<GatewayHeaderInterceptor> gatewayHeaderInterceptor;
    public DependencySource<OkHttpClient> httpClient;
    public DependencySource<JwtAuthRepository> jwtAuthRepository;
    public DependencySource<OkHttpClient> secureHttpClient;
    public DependencySource<FeatureService> featureService;
    public DependencySource<EventTracker> eventTracker;
    public DependencySource<HeaderProvider> headerProvider;
    public DependencySource<RationaleStore> rationaleStore;
    public DependencySource<SessionService> sessionService;
    public DependencySource<SessionHolder> sessionHolder;
    public DependencySource<WalletRepository> walletRepository;
    public DependencySource<BasketRepository> basketRepository;
    public DependencySource<DrawRepository> drawRepository;
    public DependencySource<LuckydayDatabase> database;
    public DependencySource<RetailCodeDao> retailCodeDao;
    public DependencySource<AccountPageDao> accountPageDao;
    public DependencySource<CachedMcrdrDao> cachedMcrdrDao;
    public DependencySource<com.squareup.moshi.Moshi> moshi;
    public DependencySource<DatabaseService> cacheService;
    public DependencySource<ProductOrderRepository> productOrderRepository;
    public DependencySource<GameInfoCache> gameInfoCache;
    public DependencySource<OrderRepository> orderRepository;
    public DependencySource<AccountRepository> accountRepository;
    public DependencySource<AccountApi> accountApi;
    public DependencySource<EmergencyMessageCache> emergencyMessageCache;
    public DependencySource<AuthManager> authManager;
    public DependencySource<HomePageRepository> homePageRepository;
    public DependencySource<SubscriptionRepository> subscriptionRepository;
    public DependencySource<CmsConfig> cmsConfig;
    public DependencySource<ConfigService> configService;
    public DependencySource<ReadOnlySubject<Config>> configSubject;
    public DependencySource<AccountService> accountService;
    public DependencySource<ReadOnlySubject<AccountPage>> accountPageSubject;
    public DependencySource<ErrorMapper> errorMapper;
    public DependencySource<ReviewManager> reviewManager;
    public DependencySource<HintService> hintService;
    public DependencySource<PlainLayoutBinding> plainLayoutBinding;
    public DependencySource<ViewModelFactory> viewModelFactory;
    public DependencySource<SplashViewModelFactory> splashViewModelFactory;

    public AppComponent(AppContextModule appContextModule, NetworkModule networkModule, RepositoryModule repositoryModule, CoreModule coreModule, ViewModelModule viewModelModule, ApiModule apiModule, DatabaseModule databaseModule, RepositoryModule cacheModule) {
        this.context = SingletonScope.memoize(new ModuleProvision(appContextModule, 9));
        this.loggingInterceptor = SingletonScope.memoize(new ModuleBinding(networkModule, 6));
        DependencySource storageSource = SingletonScope.memoize(new DependencyLink(coreModule, this.context, 5));
        this.accountPageStorage = SingletonScope.memoize(new AccountPageStorageFactory(coreModule, this.context, storageSource));
        this.endpointService = SingletonScope.memoize(new EndpointServiceFactory(coreModule, this.accountPageStorage));
        this.serviceQueue = SingletonScope.memoize(new IndexedProvision(coreModule, 10));
        this.gatewayHeaderInterceptor = SingletonScope.memoize(new GatewayHeaderInterceptorFactory(networkModule, this.endpointService, this.serviceQueue));
        this.httpClient = SingletonScope.memoize(new ThreeDependencyFactory(networkModule, this.context, this.loggingInterceptor, this.gatewayHeaderInterceptor, 1));
        this.jwtAuthRepository = SingletonScope.memoize(new ThreeDependencyFactory(coreModule, this.httpClient, this.endpointService, this.accountPageStorage, 2));
        this.secureHttpClient = SingletonScope.memoize(new SecureHttpClientFactory(networkModule, this.context, this.jwtAuthRepository, this.accountPageStorage, this.endpointService, this.loggingInterceptor, this.gatewayHeaderInterceptor));
        this.featureService = SingletonScope.memoize(new FeatureServiceFactory(coreModule, this.context));
        this.eventTracker = SingletonScope.memoize(new EventTrackerFactory(coreModule, this.context, this.featureService, this.accountPageStorage));
        this.headerProvider = SingletonScope.memoize(new ModuleLookup(coreModule, 14));
        this.rationaleStore = SingletonScope.memoize(new RationaleStoreFactory(coreModule, this.context, this.accountPageStorage));
        this.sessionService = SingletonScope.memoize(new SessionServiceFactory(coreModule, this.httpClient, this.secureHttpClient, this.context, this.eventTracker, this.headerProvider, this.jwtAuthRepository, this.rationaleStore, this.accountPageStorage, this.endpointService));
        this.sessionHolder = SingletonScope.memoize(new FourDependencyFactory(coreModule, this.secureHttpClient, this.sessionService, this.endpointService, 2));
        this.walletRepository = SingletonScope.memoize(new SingleDependencyFactory(4, coreModule, this.endpointService));
        this.basketRepository = SingletonScope.memoize(new BasketRepositoryFactory(apiModule, this.secureHttpClient, this.endpointService));
        this.drawRepository = SingletonScope.memoize(new ModuleDependencyFactory(8, repositoryModule, this.accountPageStorage));
        this.database = SingletonScope.memoize(new SingleDependencyFactory(3, databaseModule, this.context));
        this.retailCodeDao = SingletonScope.memoize(new DependencyLink(databaseModule, this.database, 4));
        this.accountPageDao = SingletonScope.memoize(new DependencyPair(databaseModule, this.database, 2));
        this.cachedMcrdrDao = SingletonScope.memoize(new androidx.appcompat.widget.k_2(3, databaseModule, this.database));
        this.moshi = SingletonScope.memoize(new ModuleSelector(networkModule, 6));
        this.cacheService = SingletonScope.memoize(new CacheServiceFactory(cacheModule, this.retailCodeDao, this.accountPageDao, this.cachedMcrdrDao, this.moshi));
        this.productOrderRepository = SingletonScope.memoize(new ProductOrderRepositoryFactory(apiModule, this.secureHttpClient, this.sessionService, this.endpointService, this.cacheService));
        this.gameInfoCache = SingletonScope.memoize(new GameInfoCacheFactory(apiModule, this.secureHttpClient, this.endpointService, this.context, this.moshi, this.sessionService));
        this.orderRepository = SingletonScope.memoize(new OrderRepositoryFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService));
        this.accountRepository = SingletonScope.memoize(new RemoteServiceFactory(repositoryModule, this.secureHttpClient, this.context, this.moshi, this.sessionService, this.endpointService, 1));
        this.accountApi = SingletonScope.memoize(new AccountApiFactory(networkModule, SingletonScope.memoize(new r3_2(networkModule, this.context, this.loggingInterceptor, this.endpointService)), this.moshi, this.endpointService));
        this.emergencyMessageCache = SingletonScope.memoize(new EmergencyMessageCacheFactory(repositoryModule, this.accountApi, this.context, this.moshi, this.sessionService));
        this.authManager = SingletonScope.memoize(new RemoteServiceFactory(apiModule, this.accountApi, this.context, this.moshi, this.featureService, this.sessionService, 0));
        this.homePageRepository = SingletonScope.memoize(new HomePageRepositoryFactory(apiModule, this.secureHttpClient, this.endpointService, this.sessionService, this.cacheService));
        this.subscriptionRepository = SingletonScope.memoize(new SubscriptionRepositoryFactory(repositoryModule, this.accountApi, this.serviceQueue));
        this.cmsConfig = SingletonScope.memoize(new androidx.appcompat.widget.k_2(4, coreModule, this.context));
        this.configService = SingletonScope.memoize(new ConfigServiceFactory(coreModule, this.subscriptionRepository, this.accountPageStorage, this.cmsConfig, this.endpointService, this.featureService));
        this.configSubject = SingletonScope.memoize(new j2_2(9, appContextModule, this.configService));
        this.accountService = SingletonScope.memoize(new AccountServiceFactory(coreModule, this.authManager, this.accountPageStorage, this.cmsConfig));
        this.accountPageSubject = SingletonScope.memoize(new AccountPageSubjectFactory(appContextModule, this.accountService));
        this.errorMapper = SingletonScope.memoize(new FourDependencyFactory(appContextModule, this.context, this.moshi, this.eventTracker, 1));
        this.reviewManager = SingletonScope.memoize(new j2_2(10, coreModule, this.context));
        this.hintService = SingletonScope.memoize(new DependencyPair(coreModule, this.context, 3));
        this.plainLayoutBinding = SingletonScope.memoize(new PlainLayoutBindingFactory(coreModule, this.context, this.accountPageStorage));
        this.viewModelFactory = SingletonScope.memoize(new ViewModelFactoryBuilder(viewModelModule, this.context, this.sessionService, this.featureService, this.sessionHolder, this.eventTracker, this.rationaleStore, this.accountPageStorage, this.walletRepository, this.basketRepository, this.drawRepository, this.productOrderRepository, this.gameInfoCache, this.orderRepository, this.accountRepository, this.emergencyMessageCache, this.authManager, this.homePageRepository, this.endpointService, this.configSubject, this.accountPageSubject, this.errorMapper, this.reviewManager, this.serviceQueue, this.hintService, this.cacheService, this.jwtAuthRepository, this.plainLayoutBinding));
        this.splashViewModelFactory = SingletonScope.memoize(new ServiceGroupFactory(appContextModule, this.configService, this.accountService, this.emergencyMessageCache, 2));
    }

    // Nothing to set up here.
    @Override
    public final void initialize() {
    }

    @Override
    public final SplashViewModelFactory splashViewModelFactory() {
        return splashViewModelFactory.get();
    }

    @Override
    public final ViewModelFactory viewModelFactory() {
        return viewModelFactory.get();
    }

    @Override
    public final PlainLayoutBinding plainLayoutBinding() {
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
}
