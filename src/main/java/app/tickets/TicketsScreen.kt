package app.tickets

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertManager
import app.alert.DefaultExclamationMessage
import app.auth2.ScreenName
import app.databinding.MyTicketsBinding
import app.draw2.isPublished
import app.mapping.setTrackedClickListener
import app.ui.base.BaseFragment
import calendarview.CalendarConfig
import calendar.CalendarDialog
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.MyTicketsViewModel
import nl.jalsatra.android.tickets.TicketsViewModel
import org.threeten.bp.LocalDate

/**
 * The My tickets tab: the overviews of the previous and the open draws that MyTicketsViewModel
 * loads, one row per draw, with pull-to-refresh, a draw calendar and ticket scanning.
 */
class TicketsScreen : BaseFragment<MyTicketsBinding>() {

    override val layoutId = R.layout.fragment_my_tickets

    val viewModel: MyTicketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(MyTicketsViewModel::class.java)
    }

    val ticketsViewModel: TicketsViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(TicketsViewModel::class.java)
    }

    /**
     * The draw calendar while it is shown; dismissed before a refresh or when a ticket is opened.
     */
    @JvmField
    var dialog: DialogFragment? = null

    /**
     * The login screen returns 42100 when it is done; the tickets are then loaded again.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 42100) refresh(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        val adapter = TicketsAdapter(
            viewLifecycleOwner,
            ticketsViewModel,
            { url -> viewModel.openUrlWithOneTimeToken(requireContext(), url) },
            object : Callback {
                override fun run() {
                    dialog?.dismiss()
                }
            },
            { intent -> loginLauncher.launch(intent) }
        )
        refresh(requireContext())
        binding.ticketList.layoutManager = LinearLayoutManager(requireContext())
        binding.ticketList.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = it == true
        }

        // The per-draw screen's carousel and calendar index the navigation and the overviews by one
        // position, so the navigation holds the draws of the listed overviews, in the same order.
        viewModel.overviews.observe(viewLifecycleOwner) { overviews ->
            viewModel.drawNavigation.value = overviews.orEmpty().map {
                DrawNavigationData(Draw(drawId = it.draw.drawId, drawDateTime = it.draw.drawDateTime, status = it.draw.drawStatus), null)
            }
            adapter.submitList(overviews?.let { toItems(it) })
        }

        // Errors of single draws are shown as alerts; the screen keeps the other draws.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            AlertManager.showInFragment(
                requireActivity(),
                DefaultExclamationMessage(error.errorTitle, error.errorMessage)
            )
            AlertManager.showNext()
        }

        binding.fabPrimary.setTrackedClickListener({ showCalendar() }, trackingViewModel)
        binding.fabSecondary.setTrackedClickListener({
            startActivity(ScanTicketActivity.createIntent(requireContext()))
        }, trackingViewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(ScreenName.MyTicketsScreen)
    }

    /**
     * Loads the overviews again, dropping the calendar that was built from the old ones.
     */
    fun refresh(context: Context) {
        dialog?.dismiss()
        dialog = null
        viewModel.refresh(true)
    }

    /**
     * One row per overview; a logged-out player first gets the login row. An overview without
     * tickets shows the subscription row, a published draw the result row (checked when its
     * results were checked before), any other draw the tickets row.
     */
    private fun toItems(overviews: List<ProductOrderOverview>): List<Any> {
        val items = ArrayList<Any>()
        if (!viewModel.tokenService.account.isLoggedIn()) {
            items.add(TicketsAdapter.LoggedOut(overviews.any { it.tickets.isNotEmpty() }))
        }
        val drawDates = DrawDateRange(viewModel.drawNavigation.value, ArrayList(overviews))
        val drawIds = overviews.mapNotNullTo(ArrayList()) { it.draw.drawId }
        for (overview in overviews) {
            items.add(
                when {
                    overview.tickets.isEmpty() -> TicketsAdapter.NoTickets(overview)
                    overview.draw.isPublished() && ticketsViewModel.isCached(overview.draw.drawId, overview.productOrderIds) ->
                        TicketsAdapter.TicketsPublishedCheckedItem(overview, drawDates, drawIds)
                    overview.draw.isPublished() -> TicketsAdapter.TicketsPublishedItem(overview, drawDates, drawIds)
                    else -> TicketsAdapter.Tickets(overview, drawDates, drawIds)
                }
            )
        }
        return items
    }

    /**
     * The calendar lists the draws of this screen; picking one opens its tickets.
     */
    private fun showCalendar() {
        val overviews = viewModel.overviews.value.orEmpty()
        val calendar = CalendarDialog(
            R.style.CalenderStyle,
            CalendarConfig(LocalDate.now()),
            DrawDateRange(viewModel.drawNavigation.value, ArrayList(overviews)),
            { overview ->
                TicketsViewModel.openTicketsOrDetail(
                    ticketsViewModel,
                    requireContext(),
                    overview,
                    DrawDateRange(viewModel.drawNavigation.value, ArrayList(overviews)),
                    overviews.mapNotNullTo(ArrayList()) { it.draw.drawId }
                )
            },
            true
        )
        dialog = calendar
        calendar.show(childFragmentManager, "calendar")
    }

    companion object {
        const val STATE = 0
        const val DEFAULT_VALUE = 0
        const val defaultIndex = 0
        const val `$stable` = 0
    }
}
