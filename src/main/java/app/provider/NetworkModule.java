package app.provider;

/**
 * Module of the HTTP clients, the logging interceptor, Moshi and the CMS Retrofit; it holds no state.
 */
public final class NetworkModule {
}
