/*
 * Finishes the fragment's host activity, and does nothing when the fragment has no activity.
 */
package app.password

import android.app.Activity

class FinishActivityTask(private val fragment: ChangePasswordFragment) : Runnable {
    override fun run() {
        val activity: Activity? = fragment.activity
        if (activity == null) {
            return
        }
        activity.finish()
    }
}
