package app.featureflags

/**
 * A source of flag values. When several sources contain a flag, the one with the highest
 * [version] is used.
 */
interface FlagSource {
    val version: Int

    fun contains(flag: Flag): Boolean

    /**
     * FeatureFlags calls this only after contains returned true for this flag.
     */
    fun getValue(flag: Flag): Boolean
}
