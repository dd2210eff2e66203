/*
 * Serves as an onError callback: it shows the draw's plain overview by passing no bundle to
 * updateOverview, then logs the error.
 */
package app.drawresults

import logging.AppLogger
import nl.jalsatra.android.core.openapi.models.Draw

class MyDrawResultsErrorHandler(
        private val viewModel: MyDrawResultsViewModel,
        private val draw: Draw
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.updateOverview(draw, null)
        AppLogger.error(error, "Unable to 'getMyDrawResults'.")
    }
}
