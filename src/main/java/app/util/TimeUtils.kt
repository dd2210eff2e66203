package app.util

object TimeUtils {
    /**
     * Milliseconds left from now until [timeMillis]; negative once that moment has passed.
     */
    fun toCountdownTime(timeMillis: Long): Long = timeMillis - System.currentTimeMillis()
}
