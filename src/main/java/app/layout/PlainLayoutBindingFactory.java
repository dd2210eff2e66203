/*
 * Supplies a NotificationMigrationStore for injection, building a new one on each get call from
 * the context and account page storage that its two providers return at that moment.
 */
package app.layout;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.NotificationMigrationStore;
import app.core.CoreModule;

/**
 * Builds the NotificationMigrationStore from the context and the account page storage.
 */
public final class PlainLayoutBindingFactory implements Provider<NotificationMigrationStore> {
    public final CoreModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AccountPageStorage> storageProvider;

    public PlainLayoutBindingFactory(CoreModule module, Provider<Context> contextProvider, Provider<AccountPageStorage> storageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final NotificationMigrationStore get() {
        // Both providers are asked on every call and nothing is kept here, so each call yields a
        // separate store object.
        return new NotificationMigrationStore(contextProvider.get(), storageProvider.get());
    }
}
