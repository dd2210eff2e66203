/*
 * Usable as a (Throwable) -> Unit callback; logs each throwable at error level.
 */
package app.alert

import logging.AppLogger

object EmergencyInfoErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        AppLogger.e(throwable, "Unable to fetch emergency messages info")
    }
}
