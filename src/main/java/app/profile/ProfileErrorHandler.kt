/*
 * Maps a failure with the view model's error mapper and publishes the result. A FlaggedError is
 * marked handled and sets errorShown; the outer assignment runs after the also block, so the
 * mapped error is the final LiveData value.
 */
package app.profile

import app.error.FlaggedError
import nl.jalsatra.android.user.account.profile.ProfileViewModel

class ProfileErrorHandler(private val viewModel: ProfileViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.errorLiveData.value =
            viewModel.errorMapper.createError(throwable).also { error ->
                if (error is FlaggedError) {
                    // A repeated flagged error also clears the pending close event and error
                    if (viewModel.errorShown) {
                        viewModel.closeEvent.value = null
                        viewModel.errorLiveData.value = null
                    }
                    viewModel.errorShown = true
                    error.handled = true
                }
            }
    }
}
