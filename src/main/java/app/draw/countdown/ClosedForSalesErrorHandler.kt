package app.draw.countdown

import timber.log.Timber

/**
 * Logs errors of the closed for sales countdown timer.
 */
class ClosedForSalesErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; the throwable is not rethrown or surfaced to the user.
        Timber.w(throwable, "Countdown to closed for sales timer error!")
    }
}
