package app.config

import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag

/**
 * Minimum refresh interval and required app version as delivered by the remote config.
 */
data class App(
    val pullToRefreshMinInterval: Int,
    val minAppVersion: String,
    val requiredUpdate: RequiredUpdate?
) {
    /**
     * An app of [appVersion] must update before it opens: it is older than [minAppVersion], or the runtime
     * flag forces the upgrade (as IN_MAINTENANCE forces maintenance). [requiredUpdate] only gives the texts.
     */
    fun isUpdateRequired(appVersion: String): Boolean =
        FeatureFlags.isEnabled(RuntimeFlag.FORCE_UPGRADE) || compareVersions(appVersion, minAppVersion) < 0

    companion object {
        /** Compares dotted versions number by number ("3.10" is above "3.9"); a missing or non-numeric part counts as 0. */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val difference = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (difference != 0) return difference
            }
            return 0
        }
    }
}
