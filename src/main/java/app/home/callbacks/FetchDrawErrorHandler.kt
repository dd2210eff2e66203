/*
 * Logs a failed draw fetch as an error and clears the view model's draw result, so observers of it
 * receive null.
 */
package app.home.callbacks

import logging.AppLogger
import nl.jalsatra.android.home.HomeViewModel

class FetchDrawErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.logger.error(throwable, "Fetching current draw result has failed!")
        viewModel.drawResultLiveData.value = null
    }
}
