package app.datetime

import app.format.Formatters
import org.threeten.bp.OffsetDateTime

/**
 * The draw date as weekday, day, month and year; a missing date gives an empty string.
 */
fun OffsetDateTime?.toFormattedDateString(): String =
    this?.let { Formatters.weekdayDayMonthYearFormat.format(it) }.orEmpty()
