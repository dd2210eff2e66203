package app.composition;

import javax.inject.Provider;

import app.cache.EmergencyMessageCache;
import app.provider.AppContext;
import app.viewmodel.SplashViewModelFactory;

import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * Switching provider over three services; index 2 gives the splash screen's view-model factory
 * (config, account and emergency messages).
 */
public final class ServiceGroupFactory implements Provider {
    public final AppContext module;
    public final Provider<ConfigService> configServiceProvider;
    public final Provider<AccountService> accountServiceProvider;
    public final Provider<EmergencyMessageCache> emergencyMessageCacheProvider;
    public final int index;

    public ServiceGroupFactory(AppContext module, Provider<ConfigService> configServiceProvider, Provider<AccountService> accountServiceProvider, Provider<EmergencyMessageCache> emergencyMessageCacheProvider, int index) {
        this.module = module;
        this.configServiceProvider = configServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.emergencyMessageCacheProvider = emergencyMessageCacheProvider;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 2:
                return new SplashViewModelFactory(emergencyMessageCacheProvider.get(), accountServiceProvider.get(), configServiceProvider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
