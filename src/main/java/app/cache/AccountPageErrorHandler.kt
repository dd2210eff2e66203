/*
 * Logs a failed account page fetch with a fixed error message.
 */
package app.cache

import logging.AppLogger

object AccountPageErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.logger.logError(e,"Unable to fetch account page from the API.")
    }
}
