/*
 * Base screen for a completed order that lists its tickets and expands or collapses them with a
 * height animation. The view model is scoped to the activity, so subclasses share its state.
 * Ticket updates and taps on the container both go through animateTicketVisibility, which keeps
 * its running animator in the list's tag so that a new call cancels the old one. A dismiss event
 * opens home and finishes the task's activities.
 */
package app.ordersuccess

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.databinding.OrderSuccessBinding
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.success.OrderSuccessViewModel

abstract class OrderSuccessBaseFragment : BaseFragment<OrderSuccessBinding>() {
    override val layoutId: Int = R.layout.fragment_order_success

    /**
     * Lazy, so the activity is only required on first use, after the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(OrderSuccessViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        val ticketAdapter = TicketAdapter()
        binding.ticketList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ticketAdapter
            setHasFixedSize(true)
            itemAnimator = null
        }

        viewModel.tickets.observe(viewLifecycleOwner) { ticket ->
            animateTicketVisibility(viewModel.isSingleTicket.value == true)
            ticketAdapter.submitList(ticket)
        }

        binding.ticketContainer.setTrackedClickListener({
            val isSingleTicket = viewModel.isSingleTicket.value == true
            // Toggles the stored flag, except that a single ticket always stays expanded: busy
            // false gives true, busy true gives false, and a single ticket gives true.
            val isBusy = isSingleTicket || viewModel.isBusy.value != true
            viewModel.isBusy.value = isBusy
            animateTicketVisibility(isBusy)
        }, trackingViewModel)

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            activity?.apply {
                this@OrderSuccessBaseFragment.startActivity(HomeActivity.HomeIntentFactory.create(this, true))
                finishAffinity()
            }
        }
    }

    private fun animateTicketVisibility(expand: Boolean) {
        val currentAnimator = binding.ticketList.tag as? ValueAnimator
        // Cancelling the animator left in the tag keeps two animations from driving the height at
        // once.
        currentAnimator?.cancel()

        val measureWidth = View.MeasureSpec.makeMeasureSpec(
            binding.contentLayout.width,
            View.MeasureSpec.EXACTLY
        )
        // Measured against the content width with an unbounded height; the listeners receive only
        // the animated value.
        val measureHeight = View.MeasureSpec.makeMeasureSpec(
            zeroValue,
            View.MeasureSpec.UNSPECIFIED
        )

        binding.ticketList.measure(measureWidth, measureHeight)

        val measuredHeight = binding.ticketList.measuredHeight

        val animator = if (expand) {
            ValueAnimator
                .ofInt(1, measuredHeight)
                .apply {
                    addUpdateListener(ShowTicketsListener(this@OrderSuccessBaseFragment))
                    duration = 300
                    start()
                }
                .also { binding.ticketList.visibility = View.VISIBLE }
        } else {
            // The list is made visible before collapsing so the shrink from full height can be
            // seen; when expanding, visibility is set just after start.
            binding.ticketList.visibility = View.VISIBLE
            ValueAnimator
                .ofInt(measuredHeight, 1)
                .apply {
                    addUpdateListener(HideTicketsListener(this@OrderSuccessBaseFragment))
                    duration = 300
                    start()
                }
        }

        binding.ticketList.tag = animator
    }

    companion object {
        private const val zeroValue: Int = 0
    }
}
