// The draw calendar's configuration, written from its callers (app/calendar/TicketsCalendarAdapter and
// MonthDayAdapter): the month title's and day cells' typefaces, colours, size and all-caps, and the date the
// calendar marks as selected. Unset values keep the views' own.
package calendarview

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import org.threeten.bp.LocalDate

data class CalendarConfig(
    val selectedDate: LocalDate,
    @ColorInt val dayTextColor: Int? = null,
    @ColorInt val highlightColor: Int? = null,
    @FontRes val dayTypefaceId: Int? = null,
    @FontRes val titleTypefaceId: Int? = null,
    @ColorInt val titleTextColor: Int? = null,
    val titleTextSize: Int? = null,
    val titleAllCaps: Boolean = false
)
