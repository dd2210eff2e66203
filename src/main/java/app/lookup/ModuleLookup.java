package app.lookup;

import javax.inject.Provider;

import app.auth2.EncryptionService;

/**
 * Switching provider over a module with no dependencies; index 14 gives the encryption service
 * that the SessionService uses for the PIN.
 */
public final class ModuleLookup implements Provider {
    public final Object module;
    public final int index;

    public ModuleLookup(Object module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 14:
                return new EncryptionService();
            default:
                throw new AssertionError(index);
        }
    }
}
