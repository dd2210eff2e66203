package loading

/**
 * Whether the host activity is showing its loading indicator.
 */
class LoadingEvent(val loading: Boolean)
