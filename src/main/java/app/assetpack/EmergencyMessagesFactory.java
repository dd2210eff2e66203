/*
 * Returns a new SplashViewModelFactory on each get(), built from three services obtained through
 * providers. Each provider result is null-checked before construction. The context field is not a
 * provider; it is cast straight to AppContext and only checked for null.
 */
package app.assetpack;

import app.cache.EmergencyMessageCache;
import app.provider.AppContext;
import app.viewmodel.SplashViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import nl.jalsatra.android.core.data.service.AccountService;
import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * get() builds the SplashViewModelFactory; the type is not read.
 */
public final class EmergencyMessagesFactory implements Provider {
    public final int type;
    public final Object context;
    public final Object configProvider;
    public final Object accountProvider;
    /**
     * Must be a Provider whose get() returns an EmergencyMessageCache.
     */
    public final Object repositoryProvider;

    /**
     * type comes last here but is assigned first. The four Object arguments are cast in get(), not
     * validated here.
     */
    public EmergencyMessagesFactory(Object context, Object configProvider, Object accountProvider, Object repositoryProvider, int type) {
        this.type = type;
        this.context = context;
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Unlike the other three fields, context is used as the object itself and not called as a
        // Provider.
        AppContext appContext = (AppContext) this.context;
        ConfigService configService = (ConfigService) ((Provider) this.configProvider).get();
        AccountService accountService = (AccountService) ((Provider) this.accountProvider).get();
        EmergencyMessageCache emergencyMessagesRepository = (EmergencyMessageCache) ((Provider) this.repositoryProvider).get();
        // getClass() throws NullPointerException if context is null.
        appContext.getClass();
        Intrinsics.checkNotNull(configService, "configService");
        Intrinsics.checkNotNull(accountService, "accountService");
        Intrinsics.checkNotNull(emergencyMessagesRepository, "emergencyMessagesRepository");
        // The constructor takes repository, account and config, the reverse of the order in which
        // they were fetched.
        return new SplashViewModelFactory(emergencyMessagesRepository, accountService, configService);
    }
}
