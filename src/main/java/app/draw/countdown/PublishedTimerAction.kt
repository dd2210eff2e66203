package app.draw.countdown

import nl.jalsatra.android.draw.DrawsViewModel

/**
 * Action executed when the expected published countdown completes.
 */
class PublishedTimerAction(private val viewModel: DrawsViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // Clears all view model subscriptions, not just this countdown, then resets the
            // loading state.
            disposables.clear()
            loadingSubject.value = null
        }
    }
}
