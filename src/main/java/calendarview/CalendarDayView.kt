// One day cell of the draw calendar (layout view_tickets_calendar_day), written from app/calendar/MonthDayAdapter:
// the day's number, its draw indicator in indicatorColor, the draw of that day and the calendar's config.
// Confirming a tapped day loads that draw's overview through the cell's MyDrawResultsViewModel.
package calendarview

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import app.databinding.PanelFragmentBinding
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.openapi.models.Draw
import views.SelectableItemView

class CalendarDayView(context: Context) : SelectableItemView(context) {
    val binding: PanelFragmentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tickets_calendar_day, this, true)!!

    var config: CalendarConfig? = null
    var draw: Draw? = null

    @ColorInt
    var indicatorColor: Int = 0
        set(value) {
            field = value
            binding.drawIndicator.backgroundTintList = ColorStateList.valueOf(value)
        }

    override fun confirmSelection() {
        binding.viewModel?.loadOverview()
    }
}
