/*
 * Builds one of three objects, chosen by type. 0 gives a DeferredService over a lazy wrapper of
 * provider. 1 gives a ServiceConnector, and any other value gives a PackPreferences; both of these
 * take their Context from provider, which must then be a ContextProvider.
 */
package app.assetpack;

import android.content.Context;

import internal.InstanceProvider;
import internal.LazyInstance;
import internal.LazyProviders;

public final class ProviderFactory implements InstanceProvider {
    public final int type;
    public final InstanceProvider provider;

    public ProviderFactory(InstanceProvider value, int typeCountdown) {
        this.type = typeCountdown;
        this.provider = value;
    }

    @Override
    public final Object provide() {
        // Every value other than 0 and 1, negatives included, falls to the default case. Every
        // call returns a new object.
        switch (this.type) {
            case 0: {
                LazyInstance lazyProvider = LazyProviders.lazy(this.provider);
                return new DeferredService(lazyProvider);
            }
            case 1: {
                Context context = ((ContextProvider) this.provider).context();
                return new ServiceConnector(context);
            }
            default: {
                Context context = ((ContextProvider) this.provider).context();
                return new PackPreferences(context);
            }
        }
    }
}
