/*
 * Opens the calendar dialog on a carousel long press. It starts at the selected draw's date, or at
 * today when no draw is selected. The dialog gets the draws as its available dates and, on
 * selection, scrolls the carousel through DrawNavigationListener.
 */
package drawcalendar

import calendarview.CalendarConfig
import calendar.CalendarDialog
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate

class ShowCalendarAction(
    private val draws: List<DrawNavigationData>,
    private val fragment: ResultFragment
) : () -> Unit {

    override fun invoke() {
        val selection = fragment.resultViewModel.selectedDraw.value
        val currentlySelectedDate = selection?.drawDateTime?.toLocalDate() ?: LocalDate.now()
        val minimumDate = CalendarConfig(currentlySelectedDate)
        val availableDates = DrawDateRange(draws.toList())
        val onDrawHistorySelected = DrawNavigationListener(draws, fragment)

        // Showing it through childFragmentManager ties the dialog to this fragment.
        CalendarDialog(
            R.style.CalenderStyle,
            minimumDate,
            availableDates,
            onDrawHistorySelected,
            true
        ).show(fragment.childFragmentManager, "calendar")
    }

}
