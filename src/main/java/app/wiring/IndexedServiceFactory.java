package app.wiring;

import android.content.Context;

import javax.inject.Provider;

import app.auth2.ReviewManager;
import app.logging2.ReadOnlySubject;

import nl.jalsatra.android.core.data.service.ConfigService;

/**
 * Switching provider over one dependency: index 9 gives the read-only view of the config subject
 * (config service), index 10 the ReviewManager (context).
 */
public final class IndexedServiceFactory implements Provider {
    public final int index;
    public final Object module;
    public final Provider dependency;

    public IndexedServiceFactory(int index, Object module, Provider dependency) {
        this.index = index;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 9:
                return new ReadOnlySubject<>(((ConfigService) dependency.get()).getConfigSubject());
            case 10:
                return new ReviewManager((Context) dependency.get());
            default:
                throw new AssertionError(index);
        }
    }
}
