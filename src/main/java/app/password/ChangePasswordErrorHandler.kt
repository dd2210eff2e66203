/*
 * Handles a failed password change by logging the throwable, mapping it to an error through the
 * view model's mapper, storing it and showing its message.
 */
package app.password

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel

class ChangePasswordErrorHandler(private val viewModel: ChangePasswordViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        timber.log.Timber.e(e, "Failed to change password")
        viewModel.showError.value = false
        val error = viewModel.errorMapper.createError(e)
        viewModel.error.value = error
        viewModel.showMessage(error.errorMessage, false)
    }
}
