/*
 * Handles a failed PIN entry. It clears the busy flag and the masked PIN, maps the error, and
 * publishes it; a removed PIN emits Failure before the error.
 */
package nl.jalsatra.android.user.pin

import app.auth2.SessionService

class PinEntryErrorHandler(
        val viewModel: PinEntryViewModel
):(Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.authenticating.value = false
        viewModel.maskedPin.postValue(null)

        val appError = viewModel.errorMapper.createError(error)

        if (appError.throwable is SessionService.PinRemovedException) {
            viewModel.event.value = PinEntryViewModel.Event.Failure
        }

        viewModel.error.value = appError
    }
}
