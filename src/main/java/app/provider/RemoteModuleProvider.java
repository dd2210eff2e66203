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

import kp.c0_2;

import nl.jalsatra.android.core.api.cms.CmsApi;

import okhttp3.OkHttpClient;

/**
 * One class serves two bindings: caseIndex 0 builds HomePageRepository from RepositoryModule, any
 * other value builds AccountRepository from AccountModule. The shared provider slots change
 * meaning per case, as their names show.
 */
public final class RemoteModuleProvider implements dh.a_2 {

    public final int caseIndex;

    public final Object module;

    public final dh.a_2 retrofitOrClientProvider;

    public final dh.a_2 contextProvider;

    public final dh.a_2 moshiProvider;

    public final dh.a_2 featureOrSessionProvider;

    public final dh.a_2 sessionOrEndpointProvider;

    public RemoteModuleProvider(final Object module, final dh.a_2 retrofitOrClientProvider, final dh.a_2 contextProvider, final dh.a_2 moshiProvider, final dh.a_2 featureOrSessionProvider, final dh.a_2 sessionOrEndpointProvider, final int caseIndex) {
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
                // In this case the first slot must yield a c0_2 and the last two a FeatureService
                // and a SessionService.
                RepositoryModule repositoryModule = (RepositoryModule) this.module;
                c0_2 retrofit = (c0_2) retrofitOrClientProvider.get();
                Context context = (Context) contextProvider.get();
                Moshi moshi = (Moshi) moshiProvider.get();
                FeatureService featureService = (FeatureService) featureOrSessionProvider.get();
                SessionService sessionService = (SessionService) sessionOrEndpointProvider.get();
                repositoryModule.getClass();
                rh.h_2.f(retrofit, "retrofit");
                rh.h_2.f(context, "context");
                rh.h_2.f(moshi, "moshi");
                rh.h_2.f(featureService, "featureService");
                rh.h_2.f(sessionService, "sessionService");
                // The CmsApi instance comes from retrofit.b, the call the label on the next line
                // names as retrofit.create.
                Object created = retrofit.b(CmsApi.class);
                rh.h_2.e(created, "retrofit.create(CmsApi::class.java)");
                CmsApi cmsApi = (CmsApi) created;
                return new HomePageRepository(cmsApi, context, moshi, featureService, sessionService);
            default:
                // In this case the first slot is an OkHttpClient, and the last two are a
                // SessionService and an EndpointService, the reverse of their role in case 0.
                AccountModule accountModule = (AccountModule) this.module;
                OkHttpClient okHttpClient = (OkHttpClient) retrofitOrClientProvider.get();
                Context context2 = (Context) contextProvider.get();
                Moshi moshi2 = (Moshi) moshiProvider.get();
                SessionService sessionService2 = (SessionService) featureOrSessionProvider.get();
                EndpointService endpointService = (EndpointService) sessionOrEndpointProvider.get();
                accountModule.getClass();
                rh.h_2.f(okHttpClient, "client");
                rh.h_2.f(context2, "context");
                rh.h_2.f(moshi2, "moshi");
                rh.h_2.f(sessionService2, "sessionService");
                rh.h_2.f(endpointService, "endpointService");
                final AccountApi accountApi = new AccountApi(endpointService, okHttpClient);
                return new AccountRepository(accountApi, context2, moshi2, sessionService2);
        }
    }
}
