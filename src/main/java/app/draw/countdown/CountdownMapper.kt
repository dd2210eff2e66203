package app.draw.countdown

import app.util.TimeUtils

/**
 * Maps each tick to the remaining countdown time, or 0 when no time is known.
 */
class CountdownMapper(private val timeMillis: Long?) : (Long) -> Long {
    /**
     * The tick value is ignored; the result depends only on the stored time, and null gives 0.
     */
    override fun invoke(it: Long): Long = timeMillis?.let { TimeUtils.toCountdownTime(it) } ?: 0L
}
