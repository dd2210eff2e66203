/*
 * Logs any throwable passed in as a failed order creation.
 */
package overview

import logging.AppLogger

object OrderErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        AppLogger.error(error, "Unable to create order!")
    }
}
