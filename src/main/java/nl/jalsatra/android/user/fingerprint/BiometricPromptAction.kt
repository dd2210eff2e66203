/*
 * Click action behind the activate button that starts biometric enrollment. It reads the pin from
 * the fragment arguments and asks the session service for an encrypt-mode cipher. It then shows a
 * BiometricPrompt bound to that cipher, and BiometricCallback receives the result. If no cipher is
 * returned or setup throws, an Error goes to the view model's errors, which the fragment shows as
 * an alert.
 */
package nl.jalsatra.android.user.fingerprint

import androidx.biometric.BiometricPrompt
import com.google.android.gms.tasks.TaskExecutors
import javax.crypto.Cipher
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error

class BiometricPromptAction(private val fragment: FingerprintFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        val activity = fragment.requireActivity()
        // This read is outside the try, so a missing pin argument throws instead of being reported
        // as an Error.
        val pinCode = fragment.arguments?.getString(FingerprintFragment.PIN_CODE_KEY)!!
        val appName = viewModel.brandName
        val service = viewModel.sessionService
        val errors = viewModel.errors
        try {
            val cipher = service.createCipher(Cipher.ENCRYPT_MODE)
            // A null cipher is reported with 169 filled into the error message.
            if (cipher == null) {
                errors.value = Error(Throwable("Error while authenticating"),
                        activity.getString(R.string.error_biometric_authentication, 169),
                        activity.getString(R.string.error_biometric_authentication_title))
            } else {
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)
                // Callbacks run on the main thread, which the callback's LiveData setValue calls
                // require.
                val prompt = BiometricPrompt(activity, TaskExecutors.MAIN_THREAD, BiometricCallback(viewModel, activity, pinCode))
                val dialog = BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(R.string.biometric_dialog_activate_title, appName)).setNegativeButtonText(activity.getString(R.string.biometric_dialog_cancel)).build()
                prompt.authenticate(dialog, cryptoObject)
            }
        } catch (e: Exception) {
            // Any exception from cipher creation or prompt setup ends here, with the support
            // message and the activation title.
            errors.value = Error(Throwable("Error while authenticating"),
                    activity.getString(R.string.error_biometric_support, 457),
                    activity.getString(R.string.biometric_dialog_activate_title, appName))
        }
    }
}
