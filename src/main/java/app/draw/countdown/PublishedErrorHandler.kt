package app.draw.countdown

import timber.log.Timber

/**
 * Logs errors of the expected published countdown timer.
 */
class PublishedErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Only logs; nothing is shown to the user for this failure.
        Timber.w(throwable, "Countdown to expected published timer error!")
    }
}
