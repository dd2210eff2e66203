/*
 * Handles a failed PIN login in two passes. The first pass ends early for a removed PIN. It also
 * ends early when a cancellable flagged session error carries a temp secret: it logs out and asks
 * for a new login with that secret. Otherwise the second pass shows recoverable errors and logs
 * out with Failure for anything else.
 */
package nl.jalsatra.android.user.pin

import app.error.FlaggedError
import app.error.SimpleError
import logging.AppLogger
import app.auth2.SessionService

class PinLoginErrorHandler(
        val viewModel: PinEntryViewModel
):(Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.logError(error, "Unable to login with PIN")

        viewModel.authenticating.value = false
        viewModel.maskedPin.postValue(null)

        val appError = viewModel.errorMapper.createError(error)

        // A removed PIN only cancels, without logging out
        val cancel = appError.throwable is SessionService.PinRemovedException

        when {
            cancel -> {
                viewModel.event.value = PinEntryViewModel.Event.Cancel
                return
            }
            // This tests the raw error, not the mapped throwable. With a null tempSecret this
            // branch does nothing and the second when still runs.
            appError is FlaggedError && appError.cancellable == true && error is SessionService.SessionErrorException -> {
                val pinCode = error.tempSecret
                if (pinCode != null) {
                    viewModel.session.logout(true)
                    viewModel.event.value = PinEntryViewModel.Event.ReLogin(pinCode)
                    return
                }
            }
        }

        when {
            appError is SimpleError || appError.throwable is SessionService.SessionErrorException || appError.throwable is SessionService.PinLoginDecryptionException || appError.throwable is SessionService.PinChangeDecryptionException -> {
                viewModel.error.value = appError

                // Login stays disabled only in the LoginWithPin state; other states just show the
                // error.
                if (viewModel.pinState.value == PinEntryViewModel.PinState.LoginWithPin) {
                    viewModel.setLoginEnabled(false)
                }
            }
            else -> {
                viewModel.session.logout(true)
                viewModel.event.value = PinEntryViewModel.Event.Failure
            }
        }
    }
}
