package app.draw.countdown

import op.a_2

/**
 * Logs errors of the closed for sales countdown timer.
 */
class ClosedForSalesErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; the throwable is not rethrown or surfaced to the user.
        a_2.a.f(throwable, "Countdown to closed for sales timer error!")
    }
}
