package app.featureflags

/**
 * A flag with a default value.
 */
interface Flag {
    /**
     * FeatureFlags.resolve returns this when no registered source contains the flag.
     */
    val defaultValue: Boolean
}
