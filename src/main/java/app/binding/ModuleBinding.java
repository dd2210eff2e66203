package app.binding;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Switching provider over a module with no dependencies; index 6 gives the HTTP logging
 * interceptor (the clients add it only to debug builds).
 */
public final class ModuleBinding implements Provider {
    public final Object module;
    public final int index;

    public ModuleBinding(Object module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 6:
                return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            default:
                throw new AssertionError(index);
        }
    }
}
