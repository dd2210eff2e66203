/*
 * Serves two injection bindings from one class. With case number 0, get builds a
 * HomePageRepository around a CmsApi created by Retrofit; with any other number it builds an
 * AccountRepository around a new AccountApi. The five provider slots are typed loosely because
 * their meaning depends on the case. The first slot yields a Retrofit or an OkHttpClient. The last
 * two yield a FeatureService and a SessionService, or a SessionService and an EndpointService.
 * Each branch reads all five providers, casts the values, and null-checks them before constructing
 * anything.
 */
package app.provider;

import android.content.Context;

import com.squareup.moshi.Moshi;

import authentication.AccountApi;

import app.account.AccountModule;
import app.auth2.EndpointService;
import app.auth2.FeatureService;
import app.auth2.SessionService;
import app.cache.AccountRepository;
import app.cache.HomePageRepository;
import app.repository.RepositoryModule;

import retrofit2.Retrofit;

import nl.jalsatra.android.core.api.cms.CmsApi;

import okhttp3.OkHttpClient;

public final class RemoteModuleProvider implements javax.inject.Provider {

    /**
     * Only 0 is singled out; every other value, negative ones included, selects the account
     * branch.
     */
    public final int caseIndex;

    /**
     * Cast to RepositoryModule or AccountModule depending on caseIndex, so a module of the other
     * kind throws ClassCastException on the first call to get.
     */
    public final Object module;

    public final javax.inject.Provider retrofitOrClientProvider;

    public final javax.inject.Provider contextProvider;

    public final javax.inject.Provider moshiProvider;

    public final javax.inject.Provider featureOrSessionProvider;

    public final javax.inject.Provider sessionOrEndpointProvider;

    /**
     * Arguments are stored unchecked; a provider of the wrong type for the chosen case fails only
     * when get casts its value.
     */
    public RemoteModuleProvider(final Object module, final javax.inject.Provider retrofitOrClientProvider, final javax.inject.Provider contextProvider, final javax.inject.Provider moshiProvider, final javax.inject.Provider featureOrSessionProvider, final javax.inject.Provider sessionOrEndpointProvider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.retrofitOrClientProvider = retrofitOrClientProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.featureOrSessionProvider = featureOrSessionProvider;
        this.sessionOrEndpointProvider = sessionOrEndpointProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                // In this case the first slot must yield a Retrofit and the last two a FeatureService
                // and a SessionService.
                RepositoryModule repositoryModule = (RepositoryModule) this.module;
                Retrofit retrofit = (Retrofit) retrofitOrClientProvider.get();
                Context context = (Context) contextProvider.get();
                Moshi moshi = (Moshi) moshiProvider.get();
                FeatureService featureService = (FeatureService) featureOrSessionProvider.get();
                SessionService sessionService = (SessionService) sessionOrEndpointProvider.get();
                repositoryModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi, "moshi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureService, "featureService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionService, "sessionService");
                // The CmsApi instance comes from retrofit.create, as the label on the next line
                // names it.
                Object created = retrofit.create(CmsApi.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "retrofit.create(CmsApi::class.java)");
                CmsApi cmsApi = (CmsApi) created;
                return new HomePageRepository(cmsApi, context, moshi, featureService, sessionService);
            // A provider that yields the wrong type fails at its cast, before any null check; null
            // values pass the casts and are then rejected by checkNotNullParameter.
            default:
                AccountModule accountModule = (AccountModule) this.module;
                OkHttpClient okHttpClient = (OkHttpClient) retrofitOrClientProvider.get();
                Context context2 = (Context) contextProvider.get();
                Moshi moshi2 = (Moshi) moshiProvider.get();
                SessionService sessionService2 = (SessionService) featureOrSessionProvider.get();
                EndpointService endpointService = (EndpointService) sessionOrEndpointProvider.get();
                accountModule.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(okHttpClient, "client");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moshi2, "moshi");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionService2, "sessionService");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endpointService, "endpointService");
                // AccountApi takes the endpoint service before the client. The repository receives
                // the session service read from the fourth slot.
                final AccountApi accountApi = new AccountApi(endpointService, okHttpClient);
                return new AccountRepository(accountApi, context2, moshi2, sessionService2);
        }
    }
}
