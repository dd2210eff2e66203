package crashreporting

import timber.log.Timber

/**
 * Reports a non-fatal error: the throwable goes to the planted Timber trees, the remote log tree
 * among them.
 */
object CrashLogger {
    fun report(t: Throwable) = Timber.e(t)
}
