/*
 * The first time this is constructed, it records the current epoch second in the
 * review_preferences SharedPreferences, and it loads the stored value into firstRunTime on every
 * later construction. It also reads the forced-review runtime flag and creates an AppContainer
 * from the same context.
 */
package app.auth2

import android.content.Context
import android.content.SharedPreferences
import app.container.AppContainer
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import org.threeten.bp.ZonedDateTime

class ReviewManager(val context: Context) {
    /**
     * This is -1 only until init finishes; after that it holds the stored or newly saved epoch
     * second.
     */
    var firstRunTime: Long = -1
    val appVersionCode: Long = 32910100L
    var forceReview: Boolean = FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)
    val reviewFlow: AppContainer = AppContainer(this.context)

    init {
        var firstRun = getPreferences().getLong("review_first_run", -1L)
        // -1 marks a missing key, and because apply writes asynchronously this instance keeps the
        // value in memory either way.
        if (firstRun == -1L) {
            firstRun = ZonedDateTime.now().toEpochSecond()
            var edit = getPreferences().edit()
            edit.putLong("review_first_run", firstRun)
            edit.apply()
        }
        this.firstRunTime = firstRun
    }

    fun getPreferences(): SharedPreferences {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences("review_preferences", 0)
    }
}
