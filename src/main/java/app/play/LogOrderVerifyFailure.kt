/*
 * Logs one fixed verification-failure message; the throwable's details are dropped.
 */
package app.play

import logging.AppLogger

object LogOrderVerifyFailure: Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        AppLogger.log("Product order could not be verified")
    }
}
