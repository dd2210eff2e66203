/*
 * Supplies a FeatureService for injection, constructing a new one on each get call with whatever
 * context its provider returns at that call.
 */
package app.lookup;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.FeatureService;
import app.core.CoreModule;

/**
 * Builds the FeatureService from the application context.
 */
public final class FeatureServiceFactory implements Provider<FeatureService> {
    public final CoreModule module;
    public final Provider<Context> contextProvider;

    public FeatureServiceFactory(CoreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final FeatureService get() {
        return new FeatureService(contextProvider.get());
    }
}
