package app.draw.countdown

import app.util.TimeUtils

/**
 * Maps each tick to the remaining countdown time, or 0 when no time is known.
 */
class PublishedCountdownMapper(private val timeMillis: Long?) : (Long) -> Long {
    /**
     * The tick value is ignored; every tick recomputes from the same stored time, and a null time
     * always yields 0.
     */
    override fun invoke(it: Long): Long = timeMillis?.let { TimeUtils.toCountdownTime(it) } ?: 0L
}
