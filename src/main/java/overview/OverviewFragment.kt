/*
 * Builds the order overview screen, where the toolbar and stepper text navigate up and a list
 * shows the view model's tickets. Tapping the ticket container flips showSingleTicket and updates
 * the accessibility description. It then cancels any animator still kept in the list's tag,
 * measures the list at the header's width and animates its height over 300 ms. A true flag expands
 * the list to its measured height, and false shrinks it to 1 pixel.
 */
package overview

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import app.mapping.ClickTracking

class OverviewFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.includedToolbar.toolbar.setNavigationOnClickListener { navigateUp() }
        binding.stepperView.binding.stepperText.setOnClickListener { navigateUp() }
        // The description names the next tap's effect, so once the list is shown it offers to hide
        // the tickets.
        ClickTracking.trackClick(binding.ticketContainer, {
            val show = !viewModel.showSingleTicket
            if (show) {
                binding.ticketContainer.contentDescription = getString(R.string.content_description_overview_hide_tickets)
            } else {
                binding.ticketContainer.contentDescription = getString(R.string.content_description_overview_show_tickets)
            }
            viewModel.showSingleTicket = show
            // The running animator lives in the list's tag, so a quick second tap stops it before
            // a new one starts; otherwise two animators would write the same layout params.
            val existingAnimator = (binding.itemList.getTag() as? ValueAnimator)
            existingAnimator?.cancel()
            // Measures the list at the header's width with an unbounded height to get the target
            // height the animator runs to.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.headerLayout.getWidth(), View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.itemList.measure(widthSpec, heightSpec)
            val measuredHeight = binding.itemList.measuredHeight
            val layoutParams = binding.itemList.layoutParams

            // Expand if needed
            if (show) {
                // With a measured height of 600 px, the height goes from 1 to 600 over 300 ms.
                val animator = ValueAnimator.ofInt(1, measuredHeight)
                animator.addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    binding.itemList.requestLayout()
                }
                animator.setDuration(300)
                animator.start()
                binding.itemList.setVisibility(View.VISIBLE)
                binding.itemList.setTag(animator)
            } else {
                // The list stays VISIBLE after collapsing and sits at 1 px high, not GONE.
                binding.itemList.setVisibility(View.VISIBLE)
                val anim = ValueAnimator.ofInt(measuredHeight, 1)
                anim.addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    binding.itemList.requestLayout()
                }
                anim.setDuration(300)
                anim.start()
                binding.itemList.setTag(anim)
            }
        }, viewModel)

        val adapter = TicketListAdapter()
        binding.itemList.apply {
            setLayoutManager(LinearLayoutManager(getContext()))
            setAdapter(adapter)
            setHasFixedSize(true)
            // With no item animator, each submitList swaps rows without change animations.
            setItemAnimator(null)
        }
        // Each emission is diffed against the current list, and a null list clears it.
        viewModel.ticketsViewState.observe(getViewLifecycleOwner()) { tickets: List<OrderTicket>? -> adapter.submitList(tickets) }
        return binding.root
    }
}
