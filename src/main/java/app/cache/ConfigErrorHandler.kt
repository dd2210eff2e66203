/*
 * Logs a failed config fetch with a fixed error message.
 */
package app.cache

import logging.AppLogger

object ConfigErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logger.logError(e,"Unable to fetch config from the API.")
    }
}
