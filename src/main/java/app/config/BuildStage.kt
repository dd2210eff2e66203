/*
 * Lists build stages with a description and a debug-options switch, and picks the current one from
 * build flags.
 */
package app.config

import app.component.AppLocale
import app.component.BuildFlags

enum class BuildStage(val description: String, val showDebugOptions: Boolean) {
    TEST("test", true),
    DEVELOPMENT("development", true),
    ACCEPTANCE("acceptance", true),
    PREPRODUCTION("preproduction", true),
    PRODUCTION("production", false),
    UNKNOWN("unknown", false);

    companion object {
        fun get(): BuildStage {
            return when {
                // Acceptance wins when both flags are set.
                BuildFlags.isAcceptance -> ACCEPTANCE
                BuildFlags.isProduction -> PRODUCTION
                else -> valueOf("production".uppercase(AppLocale.locale))
            }
        }
    }
}
