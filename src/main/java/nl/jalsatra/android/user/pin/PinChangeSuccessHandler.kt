/*
 * Runs after a successful PIN change. It resets the entry state, stores the new PIN given to the
 * constructor, and moves on to entering a new PIN.
 */
package nl.jalsatra.android.user.pin

class PinChangeSuccessHandler(
        private val viewModel: PinEntryViewModel
, private val newPin: String?
):(String) -> Unit {
    override fun invoke(it: String) {
        viewModel.maskedPin.value = null
        viewModel.authenticating.value = false
        // newPin must not be null here, because a null value throws.
        viewModel.newPin.value = newPin!!

        viewModel.setPinState(PinEntryViewModel.PinState.EnterNewPinAfterChange)
    }
}
