/*
 * On any error, clears the play view model's warning event by setting it to null and ignores the
 * throwable.
 */
package app.play

import nl.jalsatra.android.play.BasePlayViewModel
import nl.jalsatra.android.play.PlayViewModel

internal class ResetPlayErrorLambda(viewModel: PlayViewModel) : Function1<Throwable, Unit> {
    private val viewModel: BasePlayViewModel = viewModel

    override fun invoke(value: Throwable) {
        viewModel.showWarningEvent.value = null
    }
}
