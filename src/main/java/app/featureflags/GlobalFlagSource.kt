package app.featureflags

import android.content.Context
import android.content.SharedPreferences
import app.component.BuildFlags

/**
 * This flag source handles the flags contained by [RuntimeFlag].
 * Their values are read from shared preferences; in release builds the defaults are used.
 */
class GlobalFlagSource(
    context: Context
) : FlagSource {
    private val flags: List<RuntimeFlag> = RuntimeFlag.values().toList()
    private val prefs: SharedPreferences = context.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE)

    override val version: Int = 2

    override fun contains(flag: Flag): Boolean = flags.contains(flag)

    override fun getValue(flag: Flag): Boolean {
        return when {
            // Release builds ignore stored preferences, so runtime overrides never change behavior
            // there.
            BuildFlags.isRelease -> flag.defaultValue

            else -> {
                // Throws NoSuchElementException for a flag outside flags, so check contains first.
                val key = flags.first { it == flag }.key
                // A key never written falls back to defaultValue.
                prefs.getBoolean(key, flag.defaultValue)
            }
        }
    }
}
