/*
 * Callback for a failed verification that only logs a warning and discards the throwable.
 */
package app.ui

import logging.AppLogger as Logger

object OrderVerifyErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger.warn("Product order could not be verified")
    }
}
