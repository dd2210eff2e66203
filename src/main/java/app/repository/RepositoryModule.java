package app.repository;

/**
 * Module of the REST-backed repositories (draws, games, orders, subscriptions, CMS home page); it holds no state.
 */
public final class RepositoryModule {
}
