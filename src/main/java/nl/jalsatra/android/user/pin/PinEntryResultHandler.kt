/*
 * Picks the event that follows a completed PIN entry from the current pin state, the fromChange
 * flag and biometric availability. The first matching branch wins.
 */
package nl.jalsatra.android.user.pin

class PinEntryResultHandler(
        private val viewModel: PinEntryViewModel
, private val fromChange: Boolean
, private val pin: String
):() -> Unit {
    override fun invoke() {
        when {
            viewModel.pinState.value == PinEntryViewModel.PinState.EnterNewPinAfterChange && fromChange -> viewModel.event.value = PinEntryViewModel.Event.AskForFingerprintImmediately(pin)
            viewModel.pinState.value == PinEntryViewModel.PinState.EnterNewPin && viewModel.session.isBiometricAvailable() -> viewModel.event.value = PinEntryViewModel.Event.AskForFingerPrintWithDelay(pin)
            else -> viewModel.event.value = PinEntryViewModel.Event.CloseWithDelay(pin)
        }
    }
}
