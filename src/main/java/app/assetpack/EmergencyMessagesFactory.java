package app.assetpack;

import android.content.Context;

import app.cache.EmergencyMessageCache;
import app.provider.AppContext;
import app.viewmodel.SplashViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import internal.InstanceProvider;
import internal.LazyInstance;
import internal.LazyProviders;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * Serves two graphs with one class: get() builds a SplashViewModelFactory, and provide() chooses
 * by type.
 */
public final class EmergencyMessagesFactory implements InstanceProvider, Provider {
    public final int type;
    public final Object context;
    public final Object configProvider;
    public final Object accountProvider;
    public final Object repositoryProvider;

    public EmergencyMessagesFactory(Object context, Object configProvider, Object accountProvider, Object repositoryProvider, int type) {
        this.type = type;
        this.context = context;
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // On the get() path, context holds an AppContext, not a provider.
        AppContext appContext = (AppContext) this.context;
        ConfigService configService = (ConfigService) ((Provider) this.configProvider).get();
        AccountService accountService = (AccountService) ((Provider) this.accountProvider).get();
        EmergencyMessageCache emergencyMessagesRepository = (EmergencyMessageCache) ((Provider) this.repositoryProvider).get();
        // Only forces a NullPointerException if appContext is null.
        appContext.getClass();
        Intrinsics.checkNotNull(configService, "configService");
        Intrinsics.checkNotNull(accountService, "accountService");
        // Each name in these checks matches the constructor parameter that receives the value.
        Intrinsics.checkNotNull(emergencyMessagesRepository, "emergencyMessagesRepository");
        return new SplashViewModelFactory(emergencyMessagesRepository, accountService, configService);
    }

    @Override
    public final Object provide() {
        switch (this.type) {
            case 0: {
                // Type 0 expects a ContextProvider followed by providers of registry, controller
                // and connector, in that order.
                Context context = ((ContextProvider) this.context).context();
                Object registryValue = ((InstanceProvider) this.configProvider).provide();
                Object controllerValue = ((InstanceProvider) this.accountProvider).provide();
                Object connectorValue = ((InstanceProvider) this.repositoryProvider).provide();
                return new PackStatusNotifier(context, (SessionRegistry) registryValue, (AssetPackController) controllerValue, (ServiceConnector) connectorValue);
            }
            default: {
                // Any other type reuses the fields positionally: registry, lazy first, state
                // store, lazy second.
                Object registryValue = ((InstanceProvider) this.context).provide();
                LazyInstance lazyFirst = LazyProviders.lazy((InstanceProvider) this.configProvider);
                Object stateStoreValue = ((InstanceProvider) this.accountProvider).provide();
                LazyInstance lazySecond = LazyProviders.lazy((InstanceProvider) this.repositoryProvider);
                return new ExtractionCoordinator((SessionRegistry) registryValue, lazyFirst, (PackStateStore) stateStoreValue, lazySecond);
            }
        }
    }
}
