package app.ui.base

import io.reactivex.exceptions.UndeliverableException
import timber.log.Timber
import java.io.IOException
import java.net.SocketException

/**
 * Exception handler for RxJava
 */
internal object RxErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Unwraps UndeliverableException to its cause; a null cause matches no type and reaches the else branch.
        val error = if (e is UndeliverableException) {
            e.cause
        } else {
            e
        }

        // I/O and interrupt errors are dropped; the listed runtime exceptions go to the thread's
        // handler, if one is set.
        when (error) {
            is IOException,
            is SocketException,
            is InterruptedException,
            -> {
                // Ignored
            }

            is NullPointerException, is IllegalArgumentException -> {
                // Forward to the thread's uncaughtException handler
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }

            is IllegalStateException -> {
                // Forward to the thread's uncaughtException handler
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }

            else -> {
                // Any other error is only logged.
                Timber.e(error, "Error passed to Rx Java Plugin")
            }
        }
    }
}
