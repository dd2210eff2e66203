package fenvora

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel

/**
 * Boolean callback that clears finishRequests to null only when given true; false leaves it
 * unchanged.
 */
class MfaResultHandler(private val viewModel: FenvoRaViewModel) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        if (p0) {
            viewModel.finishRequests.value = null
        }
    }
}
