/*
 * Provider that resolves its three dependencies only when get() is called and passes them to the
 * EventTracker constructor.
 */
package app.tracking;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.EventTracker;
import app.auth2.FeatureService;
import app.core.CoreModule;

/**
 * Builds the EventTracker from the context, the feature service and the account page storage.
 */
public final class EventTrackerFactory implements Provider<EventTracker> {
    public final CoreModule module;
    public final Provider<Context> contextProvider;
    public final Provider<FeatureService> featureServiceProvider;
    public final Provider<AccountPageStorage> storageProvider;

    public EventTrackerFactory(CoreModule module, Provider<Context> contextProvider, Provider<FeatureService> featureServiceProvider, Provider<AccountPageStorage> storageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.featureServiceProvider = featureServiceProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final EventTracker get() {
        // Each call builds a new EventTracker and asks every provider again; the arguments go in
        // the order context, feature service, storage to match the constructor.
        return new EventTracker(contextProvider.get(), featureServiceProvider.get(), storageProvider.get());
    }
}
