/*
 * Handles a failed PIN change. It logs the error, clears the busy flag and the masked PIN, and
 * maps the error. It then cancels, closes after a delay with the PIN, or shows the error.
 */
package nl.jalsatra.android.user.pin

import logging.AppLogger
import app.auth2.SessionService

class PinChangeErrorHandler(
        val viewModel: PinEntryViewModel
):(Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.logError(error, "Unable to login with PIN")

        viewModel.authenticating.value = false
        // Read before the clear below, so that a session failure can still pass the entered value
        // on to CloseWithDelay.
        val pinCode = viewModel.maskedPin.value
        viewModel.maskedPin.postValue(null)

        val appError = viewModel.errorMapper.createError(error)

        when (appError.throwable) {
            is SessionService.PinRemovedException -> viewModel.event.value =
                PinEntryViewModel.Event.Cancel
            is SessionService.SessionFailureException -> viewModel.event.value =
                PinEntryViewModel.Event.CloseWithDelay(pinCode)
            else -> {
                viewModel.error.value = appError
            }
        }
    }
}
