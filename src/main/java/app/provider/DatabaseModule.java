package app.provider;

/**
 * Module of the Room database and its DAOs; it holds no state.
 */
public final class DatabaseModule {
}
