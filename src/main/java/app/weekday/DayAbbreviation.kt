/*
 * Maps each Weekday to a fixed three-letter uppercase abbreviation, for example Monday to "MON";
 * INSTANCE is a shared, stateless instance exposed as a Java static field.
 */
package app.weekday

import app.model.weekday.Weekday

class DayAbbreviation : (Weekday) -> String {

    override fun invoke(day: Weekday): String {
        return when (day) {
            Weekday.Monday -> "MON"
            Weekday.Tuesday -> "TUE"
            Weekday.Wednesday -> "WED"
            Weekday.Thursday -> "THU"
            Weekday.Friday -> "FRI"
            Weekday.Saturday -> "SAT"
            Weekday.Sunday -> "SUN"
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DayAbbreviation()
    }
}
