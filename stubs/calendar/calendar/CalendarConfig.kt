// Stand-in (with CalendarDialog beside it) for the draw calendar dialog, which the tree uses but does
// not contain. Holds the date the calendar opens on.
package calendar

import org.threeten.bp.LocalDate

data class CalendarConfig(val selectedDate: LocalDate)
