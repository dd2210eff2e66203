package timeutils

import java.util.concurrent.TimeUnit

/**
 * Converts a number of seconds to milliseconds.
 */
fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)
