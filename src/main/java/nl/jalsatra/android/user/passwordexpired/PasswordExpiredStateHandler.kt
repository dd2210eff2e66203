/*
 * Turns the two PasswordExpiredViewModel UI events into actions for PasswordExpiredFragment. Both
 * choices record the advice choice and a click on a view from the fragment's binding, then finish
 * the hosting activity. Accepting also opens the cancellable change-password screen with the
 * stored PIN.
 */
package nl.jalsatra.android.user.passwordexpired

import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.FragmentType
import app.auth2.EventTracker
import ui.PasswordExpiredFragment

class PasswordExpiredStateHandler(
	private val owner: PasswordExpiredFragment
) : (PasswordExpiredViewModel.UiEvent) -> Unit {

		override fun invoke(event: PasswordExpiredViewModel.UiEvent) {
    when (event) {
			is PasswordExpiredViewModel.UiEvent.ChangePasswordEvent -> {
        owner.viewModel.trackPasswordAdviceChoice(true)

        owner.viewModel.trackClick(EventTracker.ViewDescriptor(owner.binding.confirmButton))
        owner.requireActivity().apply {
					// Calling finish first only marks this activity to close, so the startActivity
					// that follows can still use it as context.
					finish()
          startActivity(
            FragmentWrapperActivity.newIntent(
              context = this,
              type = FragmentType.CHANGE_PASSWORD_CANCELLABLE,
              pinCode = owner.viewModel.pinCode.value ?: ""
            )
          )
        }
      }
			is PasswordExpiredViewModel.UiEvent.CancelEvent -> {
        owner.viewModel.trackPasswordAdviceChoice(changePassword = false)

        // The cancel click is recorded against messageText, not a button.
        owner.viewModel.trackClick(EventTracker.ViewDescriptor(owner.binding.messageText))
        owner.requireActivity().finish()
      }
    }
  }
}
