/*
 * Supplies a RationaleStore for injection, creating a new one on each get call from the context
 * and the account page storage that its two providers return at that call.
 */
package app.making;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.AccountPageStorage;
import app.auth2.RationaleStore;
import app.core.CoreModule;

/**
 * Builds the RationaleStore from the context and the account page storage.
 */
public final class RationaleStoreFactory implements Provider<RationaleStore> {
    public final CoreModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AccountPageStorage> storageProvider;

    public RationaleStoreFactory(CoreModule module, Provider<Context> contextProvider, Provider<AccountPageStorage> storageProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final RationaleStore get() {
        // Context goes first and storage second, the same order as this factory's provider
        // parameters.
        return new RationaleStore(contextProvider.get(), storageProvider.get());
    }
}
