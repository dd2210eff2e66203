/*
 * Callback for countdown timer failures; it logs the throwable as a warning.
 */
package app.home.callbacks

import logging.AppLogger

object CountdownErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.logger.warn(throwable, "Countdown timer error!")
    }
}
