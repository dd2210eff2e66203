package fenvora

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

/**
 * No-argument action that sets the view model's finishRequests value to null.
 */
class MfaTriggerAction(private val viewModel: FenvoRaViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.finishRequests.value = null
    }
}
