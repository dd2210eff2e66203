package app.draw.countdown

import op.a_2

/**
 * Logs errors of the expected published countdown timer.
 */
class PublishedErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; nothing is shown to the user for this failure.
        a_2.a.f(throwable, "Countdown to expected published timer error!")
    }
}
