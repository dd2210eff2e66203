package app.draw.countdown

import nl.jalsatra.android.draw.DrawsViewModel

/**
 * Action executed when the closed for sales countdown completes.
 */
class ClosedForSalesTimerAction(private val viewModel: DrawsViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // Clearing disposables stops this timer along with every other subscription the view
            // model holds, before the loading state is reset.
            disposables.clear()
            loadingSubject.value = null
        }
    }
}
