package fenvora

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

/**
 * Error callback that ignores the Throwable and sets the view model's finishRequests value to
 * null.
 */
class MfaErrorSignal(private val viewModel: FenvoRaViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.finishRequests.value = null
    }
}
