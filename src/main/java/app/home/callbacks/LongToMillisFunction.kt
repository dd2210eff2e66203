/*
 * Ignores its input and returns the seconds value converted by toMillis, or 0 when that value is
 * null.
 */
package app.home.callbacks

import timeutils.toMillis

class LongToMillisFunction(private val timeInSeconds: Long?) : (Long) -> Long {

    override fun invoke(ignored: Long): Long {
        return timeInSeconds?.toMillis() ?: 0
    }
}
