/*
 * Failure handler for updating product order overviews: logs the throwable, recomputes
 * actionEnabled, publishes one error, then empties drawErrors so the next run starts with none.
 */
package app.tickets

import logging.AppLogger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel

class DrawErrorHandler(val viewModel: MyTicketsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        AppLogger.instance.logException(it, "Unable to update all product order overviews.")
        // && binds tighter than ||, so this is true when the feature is disabled but has both a
        // button title and URL, or is explicitly not disabled; a null feature or null disabled
        // gives false.
        viewModel.actionEnabled.setValue(
            viewModel.myTicketsFeature.value?.disabled == true &&
                viewModel.myTicketsFeature.value?.buttonTitle != null &&
                viewModel.myTicketsFeature.value?.buttonURL != null ||
                viewModel.myTicketsFeature.value?.disabled == false
        )
        // Only the first stored draw error is used.
        viewModel.errorLiveData.setValue(if (it is MyTicketsViewModel.MissingDataException && viewModel.drawErrors.isNotEmpty()) {
            val drawError = viewModel.drawErrors.entries.first().value
            val debugInfo = "${drawError.errorTitle!!} ${drawError.errorMessage}"
            val error = viewModel.context.getString(R.string.error_unknown_title)
            Error(it, debugInfo, error)
        } else {
            viewModel.errorMapper.createError(e = it)
        })
        viewModel.drawErrors.clear()
    }
}
