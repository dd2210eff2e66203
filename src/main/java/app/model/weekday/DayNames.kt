package app.model.weekday

import android.content.Context
import nl.delotto.luckyday.R

/**
 * Joins day names in the given order into one phrase: "a", "a and b", "a, b and c".
 */
fun joinDayNames(context: Context, dayNames: List<String>): String =
    if (dayNames.size < 2) {
        dayNames.joinToString("")
    } else {
        dayNames.dropLast(1).joinToString(", ") + " " + context.getString(R.string.day_names_and) + " " + dayNames.last()
    }
