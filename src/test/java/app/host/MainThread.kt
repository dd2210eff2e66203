package app.host

import android.os.Looper
import io.reactivex.Single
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

/** Runs the main thread until [single] has its result (the app's clients answer on it), and returns the value. */
fun <T> await(single: Single<T>): T {
    val result = single.test()
    runUntil { result.valueCount() + result.errorCount() > 0 }
    result.assertNoErrors()
    return result.values().single()
}
