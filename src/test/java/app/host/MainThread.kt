package app.host

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main thread until [done], for at most 10 s (the stand-in answers on other threads); fails if it never is. */
fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(5)
    }
    throw AssertionError("not reached in time")
}

/** Runs the main thread until [value] gives something, and returns that. */
fun <T : Any> runUntilValue(value: () -> T?): T {
    var found: T? = null
    runUntil { found = value(); found != null }
    return found!!
}
