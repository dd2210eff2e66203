/*
 * Routes a successful PIN login by the current pin state. A plain login closes with the PIN, or
 * logs out and asks for a new login when the runtime flag is set. The other two states ask for
 * fingerprint setup or a password change with the PIN.
 */
package nl.jalsatra.android.user.pin

import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag

class PinLoginSuccessHandler(
        val viewModel: PinEntryViewModel
):(String) -> Unit {
    override fun invoke(pin: String) {
        // In any other pin state no event is emitted.
        when {
            viewModel.pinState.value == PinEntryViewModel.PinState.LoginWithPin -> {
                if (FeatureFlags.isEnabled(RuntimeFlag.FORCE_CREDENTIALS_CHANGED)) {
                    // Called without an argument, unlike the logout(true) calls in
                    // PinLoginErrorHandler.
                    viewModel.session.logout()
                    viewModel.event.value = PinEntryViewModel.Event.ReLogin(pin)
                } else {
                    viewModel.setLoginEnabled(true)
                    viewModel.event.value = PinEntryViewModel.Event.Close(pin)
                }
            }
            viewModel.pinState.value == PinEntryViewModel.PinState.LoginToEnableFingerprint -> {
                viewModel.event.value = PinEntryViewModel.Event.AskForFingerPrint(pin)
            }
            viewModel.pinState.value == PinEntryViewModel.PinState.LoginToChangePassword -> {
                viewModel.event.value = PinEntryViewModel.Event.ChangePassword(pin)
            }
        }
    }
}
