/*
 * Picks the highest-version registered source that contains a flag and reads its value from it,
 * otherwise returning the flag's default.
 */
package app.featureflags

/**
 * Resolves flags through the registered [FlagSource]s.
 */
object FeatureFlags {
    val flags = ArrayList<FlagSource>()

    val providers get() = flags

    fun isEnabled(flag: Flag) = resolve(flag)

    fun resolve(flag: Flag): Boolean {
        // Sources are re-sorted on each call, and sources with equal versions keep their
        // registration order because the sort is stable.
        val resolved = flags.sortedByDescending { it.version }.firstOrNull { it.contains(flag) }

        return resolved?.getValue(flag) ?: flag.defaultValue
    }
}
