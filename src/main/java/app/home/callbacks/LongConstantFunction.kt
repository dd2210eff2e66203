/*
 * Ignores its input and always returns the fixed seconds value converted by toMillis.
 */
package app.home.callbacks

import timeutils.toMillis

class LongConstantFunction(private val timeInSeconds: Long) : (Long) -> Long {

    override fun invoke(ignored: Long): Long {
        return timeInSeconds.toMillis()
    }
}
