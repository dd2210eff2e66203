package app.password

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

class ChangePasswordSuccessHandler(private val viewModel: ChangePasswordViewModel) : Function0<Unit> {
    override operator fun invoke() {
        // On success, clears loading and shows a message with null text.
        viewModel.loading.value = false
        viewModel.showMessage(null, true)
    }
}
