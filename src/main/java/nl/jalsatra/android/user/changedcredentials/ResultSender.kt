/*
 * Turns a navigation event into the activity result: on Finished it returns RESULT_OK with the
 * host view model's PIN under "pin_code" and closes the activity.
 */
package nl.jalsatra.android.user.changedcredentials

import android.app.Activity
import android.content.Intent
import ui.credentials.ChangedCredentialsDelegate

class ResultSender(private val host: ChangedCredentialsDelegate) : (ChangedCredentialsViewModel.NavigationEvent) -> Unit {
    override fun invoke(it: ChangedCredentialsViewModel.NavigationEvent) {
        when (it) {
            // When the fragment is not attached, activity is null and the event is dropped without
            // setting a result.
            ChangedCredentialsViewModel.NavigationEvent.Finished -> host.activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("pin_code", host.viewModel.pinCode.value)
                })
                finish()
            }
        }
    }
}
