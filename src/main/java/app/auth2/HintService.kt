/*
 * Keeps a per-hint flag in the "hint_preferences" file, which markHintShown sets and
 * shouldShowHint reads.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which one-time hints the user has seen.
 */
class HintService(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("hint_preferences", 0)

    /**
     * An unmarked key reads as false, so each hint shows until it is marked.
     */
    fun shouldShowHint(hint: String): Boolean = !preferences.getBoolean(hint, false)

    fun markHintShown(hint: String) {
        preferences.edit().putBoolean(hint, true).apply()
    }
}
