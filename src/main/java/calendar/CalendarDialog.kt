// The draw calendar dialog, written from its callers (the tree uses it but does not hold it): a bottom sheet
// (view_calendar_dialog, CalendarSheetBinding bound to a DrawResultsViewModel) with the weekday row and one page a
// month of the range's draws (app.calendar.TicketsCalendarAdapter), opened on the configured date's month. The day
// and highlight colours come from the style the callers pass. A tapped draw day loads that draw's overview
// (calendarview.CalendarDayView); the range's own overview of that draw, or else the loaded one, goes to
// onDrawSelected.
package calendar

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.calendar.TicketsCalendarAdapter
import app.component.AppComponent
import app.databinding.CalendarSheetBinding
import app.dialog.ExpandedBottomSheetDialog
import app.drawresults.DrawResultsViewModel
import app.viewmodel.LoadState
import calendarview.CalendarConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class CalendarDialog(
    @StyleRes private val styleRes: Int,
    private val config: CalendarConfig,
    private val range: DrawDateRange,
    private val onDrawSelected: (ProductOrderOverview) -> Unit,
    private val closeOnSelect: Boolean
) : BottomSheetDialogFragment() {

    /**
     * The framework's constructor when it restores the sheet after a recreation. Its draws and
     * callback are gone, so the restored sheet closes at once (onCreate).
     */
    constructor() : this(0, CalendarConfig(LocalDate.now()), DrawDateRange(), {}, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @StyleRes
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CalendarSheetBinding>(inflater, R.layout.view_calendar_dialog, container, false)
        val appComponent = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        val viewModel = ViewModelProvider(this, appComponent.viewModelFactory()).get(DrawResultsViewModel::class.java)
        binding.setViewState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The month pages count from the first draw's month, so the draws go oldest first.
        val draws = range.draws.orEmpty().sortedBy { it.primaryDraw.drawDateTime }
        if (draws.isNotEmpty()) {
            val calendar = binding.ballsRecycler // the sheet's `calendar` list
            calendar.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(calendar)
            calendar.adapter = TicketsCalendarAdapter(styled(config), draws, viewModel, viewLifecycleOwner)
            val firstMonth = draws.first().primaryDraw.drawDateTime!!.toLocalDate().withDayOfMonth(1)
            val month = Period.between(firstMonth, config.selectedDate.withDayOfMonth(1)).toTotalMonths().toInt()
            calendar.scrollToPosition(month.coerceIn(0, calendar.adapter!!.itemCount - 1))
        }
        viewModel.state.value = LoadState.Content
        viewModel.productOverview.observe(viewLifecycleOwner) { it?.let(::handOn) }
        viewModel.productOverviewUpdates.observe(viewLifecycleOwner) { it?.let(::handOn) }
        return binding.root
    }

    /** The config with the day and highlight colours of [styleRes] where it sets none. */
    private fun styled(config: CalendarConfig): CalendarConfig {
        val colors = requireContext().obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.textColorPrimary, android.R.attr.colorAccent))
        val styled = config.copy(
            dayTextColor = config.dayTextColor ?: colors.getColor(0, Color.BLACK),
            highlightColor = config.highlightColor ?: colors.getColor(1, Color.BLUE)
        )
        colors.recycle()
        return styled
    }

    private fun handOn(loaded: ProductOrderOverview) {
        onDrawSelected(range.productOrderOverviews?.firstOrNull { it.draw.drawId == loaded.draw.drawId } ?: loaded)
        if (closeOnSelect) dismiss()
    }
}
