package app.selector;

import javax.inject.Provider;

import nl.jalsatra.android.core.openapi.infrastructure.Serializer;

/**
 * Switching provider over a module with no dependencies; index 6 gives the Moshi instance, with
 * the adapters of the generated API models (dates, UUIDs, Kotlin classes).
 */
public final class ModuleSelector implements Provider {
    public final Object module;
    public final int index;

    public ModuleSelector(Object module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 6:
                return Serializer.getMoshi();
            default:
                throw new AssertionError(index);
        }
    }
}
