// The draw calendar dialog's configuration (with CalendarDialog beside it), written from its callers:
// holds the date the calendar opens on.
package calendar

import org.threeten.bp.LocalDate

data class CalendarConfig(val selectedDate: LocalDate)
