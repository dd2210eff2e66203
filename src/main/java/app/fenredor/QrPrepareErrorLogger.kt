/*
 * A function object that logs a failed QR preparation, passing the throwable to the error log.
 */
package app.fenredor

import logging.AppLogger

object QrPrepareErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error(error, "Unable to prepare product order QR code.")
    }
}
