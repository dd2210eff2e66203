package fenvora

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

/**
 * On any failure, the Throwable is ignored and the view model's finishRequests value is cleared to
 * null.
 */
class MfaFailureHandler(private val viewModel: FenvoRaViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.finishRequests.value = null
    }
}
