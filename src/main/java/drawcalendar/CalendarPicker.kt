/*
 * When invoked, opens a calendar dialog over the given draws, starting at the selected draw's
 * date. Picks in the dialog are handled by a DrawHistorySelector built from the same draws and
 * fragment.
 */
package drawcalendar

import calendar.CalendarDialog
import calendarview.CalendarConfig
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate

internal class CalendarPicker(
    private val draws: List<DrawNavigationData>,
    private val fragment: ResultFragment
) : () -> Unit {

    override fun invoke() {
        val currentTicket = fragment.resultViewModel.selectedDraw.value
        // Falls back to today when no draw is selected or it has no date time.
        val currentDate = currentTicket?.drawDateTime?.toLocalDate() ?: LocalDate.now()
        val calendarBounds = CalendarConfig(currentDate)
        // toList passes a copy, so later changes to the caller's list do not reach the range.
        val dateRange = DrawDateRange(draws.toList())
        // Shown through the child fragment manager with the tag "calendar".
        CalendarDialog(
            R.style.CalenderStyle,
            calendarBounds,
            dateRange,
            DrawHistorySelector(draws, fragment),
            true
        ).show(fragment.childFragmentManager, "calendar")

    }
}
