package app.core;

/**
 * Module of the app-wide services (storage, endpoint, session, features, tracking); it holds no state.
 */
public final class CoreModule {
}
