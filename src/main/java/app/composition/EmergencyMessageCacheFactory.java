/*
 * Supplies an EmergencyMessageCache on demand: get() pulls a Retrofit, a context, a Moshi instance
 * and a session service from their providers and wires them into a new cache. The CMS API the
 * cache talks to is created from that Retrofit.
 */
package app.composition;

import android.content.Context;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.account.AccountModule;
import app.auth2.SessionService;
import app.cache.EmergencyMessageCache;

import nl.jalsatra.android.core.api.cms.CmsApi;

import retrofit2.Retrofit;

/**
 * Builds the EmergencyMessageCache over the CMS API of the CMS Retrofit.
 */
public final class EmergencyMessageCacheFactory implements Provider<EmergencyMessageCache> {
    public final AccountModule module;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Moshi> moshiProvider;
    public final Provider<SessionService> sessionServiceProvider;

    public EmergencyMessageCacheFactory(AccountModule module, Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    @Override
    public final EmergencyMessageCache get() {
        // Each call resolves every provider anew and builds a new cache, so any sharing of one
        // cache depends on how this provider is wrapped; Retrofit's create turns the CmsApi
        // interface into a working client.
        return new EmergencyMessageCache(retrofitProvider.get().create(CmsApi.class), contextProvider.get(), moshiProvider.get(), sessionServiceProvider.get());
    }
}
