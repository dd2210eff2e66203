package app.host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarDialog
import calendarview.CalendarDayView
import nl.delotto.luckyday.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** The texts of every text view under [view], in the tree's order. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** The non-blank texts of the shown text views under [view], top to bottom as the tree holds them. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Whether [view] is shown with a size of its own, wholly inside its window. */
fun shownInWindow(view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = view.rootView
    return view.isShown && view.width > 0 && view.height > 0 &&
        at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height
}

/** The first list under [view]. */
fun findRecycler(view: View): RecyclerView? = when (view) {
    is RecyclerView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
    else -> null
}

/** The row at [position] of [list], laid out as a screen of 1000 x 4000 pixels shows it. */
fun row(list: RecyclerView, position: Int): View {
    runUntil {
        list.scrollToPosition(position)
        list.requestLayout()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(position) != null
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The cell of [date] in the shown draw calendar whose first page is [firstMonth], once its month page is laid out. */
fun calendarDay(dialog: CalendarDialog, firstMonth: YearMonth, date: LocalDate): CalendarDayView {
    val calendar = dialog.requireView().findViewById<RecyclerView>(R.id.calendar)
    val page = ChronoUnit.MONTHS.between(firstMonth, YearMonth.from(date)).toInt()
    calendar.scrollToPosition(page)
    return runUntilValue {
        calendar.layoutManager!!.findViewByPosition(page)?.findViewById<ViewGroup>(R.id.calendarGrid)?.children
            ?.filterIsInstance<CalendarDayView>()?.firstOrNull { it.isEnabled && it.binding.dayText.text == "${date.dayOfMonth}" }
    }
}
