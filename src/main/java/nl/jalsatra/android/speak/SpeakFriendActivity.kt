/*
 * On start, sets the feature service's maintenance-ignore override when the launching URI contains
 * a path taken from a string resource. It then clears the intent data and, after a delay, posts a
 * NavigationRunnable on the main looper.
 */
package nl.jalsatra.android.speak

import android.os.Handler
import android.os.Looper
import app.auth2.FeatureService
import app.databinding.ViewBindingBase
import app.main.NavigationRunnable
import app.ui.base.BaseActivity
import nl.delotto.luckyday.R

class SpeakFriendActivity : BaseActivity<ViewBindingBase>() {

    override val layoutId = R.layout.activity_speak_friend

    override fun onStart() {
        super.onStart()
        if (intent.data?.toString()?.contains(getString(R.string.speakFriendAndEnterPath)) == true) {
            // The override is true only when the query parameter named by IGNORE_MAINTENANCE_KEY
            // equals IGNORE_MAINTENANCE_IGNORE, ignoring case. A missing parameter gives null, and
            // null compares as false.
            FeatureService(this)
                .overrideIgnoreMaintenanceEnabled(intent.data?.getQueryParameter(IGNORE_MAINTENANCE_KEY).equals(IGNORE_MAINTENANCE_IGNORE, ignoreCase = true))
        }
        // onStart runs again each time the activity returns to view. With the data cleared, the
        // check above fails on later starts and the override is not set again.
        intent.data = null

        Handler(Looper.getMainLooper()).postDelayed(NavigationRunnable(this, 12), SECOND_CHECK_DELAY)
    }

    private companion object {
        /**
         * The delay is in milliseconds, so navigation runs half a second after each onStart.
         */
        const val SECOND_CHECK_DELAY = 500L
        const val IGNORE_MAINTENANCE_KEY = "elfish"
        const val IGNORE_MAINTENANCE_IGNORE = "mellon"
    }
}
