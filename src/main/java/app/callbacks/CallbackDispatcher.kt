/*
 * Reacts to an activity result for the profile screen: on result code 50100 it logs the account
 * out through the fragment's view model, then tells the hosting home activity.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.profile.ProfileFragment
import nl.jalsatra.android.home.HomeActivity

/**
 * onActivityResult casts target to the profile screen, so any other target throws
 * ClassCastException.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            else -> {
                val fragment = target as ProfileFragment
                if (result.resultCode == 50100) {
                    fragment.getViewModel().tokenService.account.logout(true)
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, and the cast assumes the host is the home activity.
                    val activity = fragment.requireActivity()
                    (activity as HomeActivity).onLoggedOut()
                }
            }
        }
    }
}
