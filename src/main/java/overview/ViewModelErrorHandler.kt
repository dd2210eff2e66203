/*
 * Maps any throwable with the view model's error mapper and publishes the result as its error.
 */
package overview

import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class ViewModelErrorHandler(private val viewModel: PlayOverviewSubscriptionViewModel) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        viewModel.error.value = viewModel.errorMapper.createError(t)
    }
}
