package storage;

/**
 * Module of the database-backed cache service; it holds no state.
 */
public final class CacheModule {
}
