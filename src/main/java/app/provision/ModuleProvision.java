package app.provision;

import javax.inject.Provider;

import app.provider.AppContext;

/**
 * Switching provider over a module with no dependencies; index 9 gives the application context.
 */
public final class ModuleProvision implements Provider {
    public final Object module;
    public final int index;

    public ModuleProvision(Object module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 9:
                return ((AppContext) module).getContext();
            default:
                throw new AssertionError(index);
        }
    }
}
