/*
 * Splits a number of seconds into hours, minutes and seconds, using its absolute value, and
 * formats them as two-digit fields. Each part is worked out from totalSeconds on every read;
 * hoursOfDay wraps at 24, but hours does not.
 */
package time

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class ElapsedTime(elapsedSeconds: Long) {

    val totalSeconds: Long

    val seconds : Int
        get() = (totalSeconds.toInt() % 60)

    val minutes : Int
        get() = TimeUnit.SECONDS.toMinutes(totalSeconds).toInt() % 60

    val hours : Int
        get() = TimeUnit.SECONDS.toHours(totalSeconds).toInt()

    val hoursOfDay : Int
        get() = TimeUnit.SECONDS.toHours(totalSeconds).toInt() % 24

    init {
        this.totalSeconds = abs(elapsedSeconds)
    }

    override fun toString() : String {
        // Each field is printed as tens digit and then ones digit. For example, 3725 seconds gives
        // 1 hour, 2 minutes and 5 seconds, printed as "01 : 02 : 05". Because hours is not
        // wrapped, 360000 seconds prints as "100 : 00 : 00".
        return String.format("%s%s : %s%s : %s%s",
                hours / 10,
                hours % 10,
                minutes / 10,
                minutes % 10,
                seconds / 10,
                seconds % 10
        )
    }
}
