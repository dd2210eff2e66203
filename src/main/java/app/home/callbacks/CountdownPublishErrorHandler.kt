/*
 * Callback for failures of the countdown to the expected publish time; it logs them as warnings.
 */
package app.home.callbacks

import logging.AppLogger

object CountdownPublishErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.logger.warn(throwable, "Countdown to expected published timer error!")
    }
}
