package app.auth2

/**
 * The app itself as a dependency: the gateway interceptor, the CMS config and the view models take it.
 */
class AppService
