/*
 * Pages a calendar one month per item, from the month of the first draw in the list to the month
 * of the last. Each bind works out that page's month and styles the title from calendarConfig. It
 * then installs a new MonthDayAdapter for the month grid, handing it the full draw list, the view
 * model and the lifecycle owner.
 */
package app.calendar

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import calendarview.CalendarConfig
import app.databinding.CalendarBinding
import app.drawresults.DrawResultsViewModel
import androidx.core.content.res.ResourcesCompat
import app.format.Formatters
import nl.jalsatra.android.core.data.local.DrawNavigationData
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class TicketsCalendarAdapter(
    private val calendarConfig: CalendarConfig,
    private val draws: List<DrawNavigationData>,
    private val calendarViewModel: DrawResultsViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<TicketsCalendarAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // Counts months inclusively between the first and last draws' months, so draws must be
        // non-empty and ordered earliest first; for example, a first draw in March and a last draw
        // in May give 2 + 1 = 3 pages.
        val fromDate = draws.first().primaryDraw.drawDateTime?.withDayOfMonth(1)?.toLocalDate()
        val toDate = draws.last().primaryDraw.drawDateTime?.withDayOfMonth(1)?.toLocalDate()
        return (Period.between(fromDate, toDate).toTotalMonths() + 1).toInt()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The page position is an offset in months from the first draw's month; if that draw has
        // no date time this falls back to today, which is not the first of the month.
        val monthToShow = draws.first().primaryDraw.drawDateTime?.toLocalDate()
            ?.withDayOfMonth(1)
            ?.plusMonths(position.toLong())
            ?: LocalDate.now()
        with(holder.binding) {
            // Null title settings leave whatever a recycled holder already had.
            calendarConfig.titleTypefaceId?.let {
                monthTitle.typeface = ResourcesCompat.getFont(holder.itemView.context, it)
            }
            calendarConfig.titleTextColor?.let {
                monthTitle.setTextColor(it)
            }
            calendarConfig.titleTextSize?.let {
                monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }
            monthTitle.isAllCaps = calendarConfig.titleAllCaps
            monthTitle.text = Formatters.monthYearFormat.format(monthToShow)
            // A fresh adapter is built on every bind rather than reused, so each page's grid is
            // laid out again for its own month.
            val adapter = MonthDayAdapter(
                context = holder.itemView.context,
                calendarConfig = calendarConfig,
                draws = draws,
                calendarViewModel = calendarViewModel,
                lifecycleOwner = this@TicketsCalendarAdapter.lifecycleOwner,
                monthToShow = monthToShow
            )
            calendarGrid.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CalendarBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CalendarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
