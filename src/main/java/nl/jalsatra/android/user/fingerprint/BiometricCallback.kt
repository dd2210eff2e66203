/*
 * Turns the biometric prompt's outcome into view-model updates. On success it stores the pin
 * encrypted with the authenticated cipher, posts a delayed close action and tracks the activated
 * screen. Errors with any code other than 13 are posted to the view model's errors, and failed
 * attempts are only logged.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import logging.AppLogger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import app.auth2.ScreenName

class BiometricCallback(
        private val viewModel: FingerprintViewModel,
        private val activity: FragmentActivity,
        private val pinCode: String
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        AppLogger.log("Authentication error. Code: $errorCode, message: $errString")
        // Code 13 is logged above but posts no error, so no alert appears for it.
        if (errorCode != 13) {
            viewModel.errors.setValue(Error(Throwable("Error while authenticating"),
                    activity.getString(R.string.error_biometric_authentication, errorCode),
                    activity.getString(R.string.error_biometric_authentication_title)))
        }
    }

    override fun onAuthenticationFailed() {
        // A failed attempt is only logged, no error is shown to the user.
        AppLogger.log("Wrong fingerprint.")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val service = viewModel.sessionService
        // The prompt is started with a CryptoObject, so a cipher is expected here; if it is null,
        // the assertion throws.
        val cipher = result.cryptoObject?.cipher!!
        service.storeEncryptedPin(pinCode, cipher)
        val actions = viewModel.actions
        // The fragment's actions observer turns CloseWithDelay into a LoginNavigator.onPinDone
        // call 2000 ms later.
        actions.setValue(FingerprintViewModel.CloseAction.CloseWithDelay(pinCode))
        viewModel.trackScreen(ScreenName.LoginTouchIdActivatedScreen)
    }
}
