/*
 * Builds the day cells of one month's calendar grid, marking today, the selected date and the days
 * that have a draw. The init block lays out a Monday-first run of dates that starts with the
 * previous month's leading days, and getView then styles each cell from that list. For draw days
 * it creates a MyDrawResultsViewModel for that cell and remembers it per view in cellViewModels.
 * On the next bind of that view it detaches that model's observers before binding again. getView
 * writes currentDate, which getWorkingDate reads, so the two must run in that order.
 */
package app.calendar

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.draw2.isPublished
import androidx.lifecycle.LifecycleOwner
import calendarview.CalendarConfig
import calendarview.CalendarDayView
import calendarview.DrawOverviewUpdater
import calendarview.DrawResultsUpdater
import app.debug.DelegateObserver
import app.drawresults.DrawResultsViewModel
import app.drawresults.MyDrawResultsViewModel
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.format.Formatters
import app.ui.diff.ViewClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import app.dispatch2.DrawObserverAdapter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.TemporalAdjusters

class MonthDayAdapter(
    context: Context,
    private val calendarConfig: CalendarConfig,
    private val draws: List<DrawNavigationData>,
    val calendarViewModel: DrawResultsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val monthToShow: LocalDate
) : ArrayAdapter<Any?>(context, R.layout.view_tickets_calendar_day) {

    // Provide days for the month
    private var monthlyDates = ArrayList<LocalDate>()
    /**
     * Date of the cell currently being bound; getView sets it first and getWorkingDate reads it,
     * so it only means something during a getView call.
     */
    private var currentDate: LocalDate = LocalDate.now()
    /**
     * The comparator sorts newest first, so this is the most recent published draw,
     * or null if none does.
     */
    private val firstDraw: DrawNavigationData? =
        draws.sortedWith(DrawDateComparator()).filter { it.primaryDraw.isPublished() }.firstOrNull()

    // The view model last bound to each cell view, so its observers can be removed on rebind.
    private val cellViewModels = HashMap<View, MyDrawResultsViewModel>()

    init {
        monthlyDates = ArrayList()
        var monthCalendar = monthToShow
        // Starts as the month's length and grows by the leading-day count below, giving the total
        // number of cells.
        var daysInMonth = monthToShow.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
        // Find out which is the first day
        val firstDayOfMonth = monthCalendar.dayOfWeek.value - 1
        val startDay = if (firstDayOfMonth == -1) 6 else firstDayOfMonth
        daysInMonth += startDay

        // Track all the dates that need to be displayed ( including the leading days of the previous month )
        monthCalendar = monthCalendar.minusDays(startDay.toLong())

        // Fills consecutive dates up to the cell count; no trailing days of the next month are
        // added, so the last grid row may be short.
        while (monthlyDates.size < daysInMonth) {
            monthlyDates.add(monthCalendar)
            monthCalendar = monthCalendar.plusDays(1)
        }
    }

    override fun getCount(): Int {
        return monthlyDates.size
    }

    override fun getItem(position: Int): Any {
        return monthlyDates[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        currentDate = monthlyDates[position]
        val view = (convertView ?: CalendarDayView(context)) as CalendarDayView

        val isCurrentDate = currentDate.isEqual(LocalDate.now())
        val isSelectedDate = currentDate.isEqual(calendarConfig.selectedDate)
        val working = getWorkingDate()

        // Matches a draw whose draw date, truncated to start of day, equals this cell's day; draws
        // with no date time never match, and only the first match in list order is used.
        val drawNavigationData = draws.find {
            val drawDate = it.primaryDraw.drawDateTime?.toLocalDate()?.atStartOfDay()
            drawDate != null && (working.isEqual(drawDate) || working.compareTo(drawDate) == 0)
        }
        val hasDraw = if (drawNavigationData != null) {
            Pair(true, drawNavigationData)
        } else {
            Pair(false, null)
        }
        // The latest published draw overall, shared by every draw cell as the previousDraw of its
        // view model.
        val primaryDraw = firstDraw?.primaryDraw

        // A recycled view may still carry the view model from its previous date; its observers are
        // removed here so they stop forwarding updates to calendarViewModel for a cell that now
        // shows another day.
        cellViewModels.remove(view)?.let {
            it.pendingOverview.removeObservers(lifecycleOwner)
            it.overview.removeObservers(lifecycleOwner)
        }

        view.config = calendarConfig

        // Days from the previous month keep their grid slot so weekdays stay in columns, but they
        // are hidden and not clickable.
        if (currentDate.monthValue == monthToShow.monthValue) {
            view.visibility = View.VISIBLE
            view.isEnabled = true
        } else {
            view.visibility = View.INVISIBLE
            view.isEnabled = false
        }
        // dayTextColor and highlightColor are required, since the !! throws if the config leaves
        // them null. Color and size are reset on every bind before the today or draw styling may
        // override them.
        view.binding.dayText.setTextColor(calendarConfig.dayTextColor!!)
        view.binding.dayText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            view.binding.dayText.resources.getDimension(R.dimen.calendar_date_text_size)
        )
        view.indicatorColor = calendarConfig.dayTextColor!!

        calendarConfig.dayTypefaceId?.let {
            // 0 is not a valid resource id, so a zero typeface id leaves the current typeface in
            // place.
            if (it != 0) {
                view.binding.dayText.typeface = ResourcesCompat.getFont(view.binding.dayText.context, it)
            }
        }
        view.binding.dayText.text = currentDate.dayOfMonth.toString()
        // If the formatter throws, the content description is left as it was.
        try {
            val date = Formatters.weekdayDayMonthYearFormat.format(currentDate)
            view.binding.root.contentDescription = date
        } catch (e: DateTimeException) {}

        // Today is styled before draws and selection; the later block appends to the same content
        // description, so a day that is today and has a draw gets both labels.
        if (isCurrentDate) {
            view.binding.dayText.setTextColor(calendarConfig.highlightColor!!)
            view.indicatorColor = calendarConfig.highlightColor!!
            view.binding.drawIndicator.visibility = View.VISIBLE

            // Accessibility
            val dayDescription = view.binding.root.contentDescription
            val dayIsToday: String =
                view.binding.dayText.context.getString(R.string.content_description_calendar_istoday_label)
            view.binding.root.contentDescription = "$dayDescription, $dayIsToday"
        }
        if (hasDraw.first) {
            view.binding.dayText.setTextColor(calendarConfig.highlightColor!!)
            view.indicatorColor = calendarConfig.highlightColor!!
            view.draw = hasDraw.second?.primaryDraw
            // Accessibility
            val dayDescription = view.binding.root.contentDescription
            val drawAvailable: String =
                view.binding.dayText.context.getString(R.string.content_description_calendar_hasdraw_label)
            view.binding.root.contentDescription = "$dayDescription $drawAvailable"

            // Each draw cell gets its own view model that pairs the latest published draw with
            // this cell's draw, backed by the shared repositories of calendarViewModel.
            val drawResultViewModel: MyDrawResultsViewModel = MyDrawResultsViewModel(
                previousDraw = primaryDraw,
                nextDraw = view.draw,
                resultCacheRepository = calendarViewModel.resultCacheRepository,
                productOrderRepository = calendarViewModel.productOrderRepository
            )
            view.binding.viewModel = drawResultViewModel
            // Recorded so the next bind of this view can detach the observers added below.
            cellViewModels[view] = drawResultViewModel
            view.binding.setLifecycleOwner(lifecycleOwner)

            drawResultViewModel.pendingOverview.observe(
                lifecycleOwner,
                DrawObserverAdapter(
                    DrawOverviewUpdater(calendarViewModel),
                    20
                )
            )

            drawResultViewModel.overview.observe(
                lifecycleOwner,
                DelegateObserver(18, DrawResultsUpdater(calendarViewModel))
            )
        }
        // Selection styling applies only when the selected day is not today, so today's highlight
        // wins; otherwise the pressed and selected states are cleared so recycled views drop them.
        if (isSelectedDate && !isCurrentDate) {
            view.binding.dayCell.setPressed(true)
            view.binding.dayText.setTextColor(
                ContextCompat.getColor(view.binding.dayText.context, R.color.white)
            )
            view.binding.drawIndicator.visibility = View.INVISIBLE
            view.binding.drawIndicator.isSelected = true
            view.binding.drawIndicator.isEnabled = false
            view.binding.dayText.alpha = 1f
        } else {
            view.binding.dayCell.setPressed(false)
            view.binding.drawIndicator.isSelected = false
            view.binding.drawIndicator.isEnabled = true
        }
        if (hasDraw.first) {
            // Listeners are replaced on each bind so a recycled view does not keep one set for
            // an earlier date.
            view.setOnTouchListener(null)
            view.setOnClickListener(ViewClickListener(1, this, view))
        } else {
            // Clearing draw keeps the view from holding a draw from an earlier bind.
            view.draw = null
            view.setOnClickListener(null)
            view.setOnTouchListener(DisabledDayTouchListener())
        }
        return view
    }

    /**
     * Midnight of currentDate, compared against draw dates that are also taken at start of day.
     */
    private fun getWorkingDate(): LocalDateTime = currentDate.atStartOfDay()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Orders draws from the latest draw date to the earliest
    private class DrawDateComparator : Comparator<DrawNavigationData> {
        /**
         * The arguments are swapped to sort latest first; compareValues ranks null below any date,
         * so draws without a date time end up last.
         */
        override fun compare(d1: DrawNavigationData, d2: DrawNavigationData): Int {
            return compareValues(d2.primaryDraw.drawDateTime, d1.primaryDraw.drawDateTime)
        }
    }
}
