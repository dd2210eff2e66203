package app.scope;

import javax.inject.Provider;

/**
 * Scopes a provider to the component: the first get() builds the value, later calls return it.
 */
public final class SingletonScope {
    private SingletonScope() {
    }

    public static <T> Provider<T> memoize(final Provider<T> provider) {
        return new Provider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = provider.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
