/*
 * Shows a product order before checkout. loadArguments fills the shared view model from the
 * "order" and "draws" arguments. onCreateView wires the ticket list, which expands or collapses
 * with animated height. The running animator is stored in the RecyclerView's tag, so a new toggle
 * can cancel it before starting another.
 */
package overview

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickCallback
import nl.jalsatra.android.core.openapi.models.Draw
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment
import app.play.ClickHandler
import app.mapping.setTrackedClickListener

class ProductOverviewFragment : BasePlayOverviewFragment() {
    override fun loadArguments() {
        val arguments = requireArguments()
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("order", ProductOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("order") as? ProductOrder
        }!!
        val draws = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList("draws", Draw::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<Draw>("draws")
        }!!
        viewModel2.apply {
            this.draws = draws
            productOrder = order

            tickets.value = productOrder.tickets

            // Apply the order's voucher code unless a code has already been entered.
            if (!productOrder.voucherCode.isNullOrEmpty() &&
                voucherCode.value.isNullOrEmpty()
            ) {
                voucherCode.value = productOrder.voucherCode
                submitVoucher(true)
            }
            ticketCount.value = productOrder.tickets.size
            selectedAmount.value = productOrder.numberOfDraws
            // Quantity is draws times tickets. For example, 3 draws with 2 tickets gives 6.
            quantity.value = productOrder.numberOfDraws * productOrder.tickets.size
            // An add-on doubles a ticket's stake. Stakes of 150 with add-on and 100 without sum to
            // 400.
            val totalJackPot = productOrder.tickets.map {
                it.stake * if (it.addOn) 2 else 1
            }.sum()
            // Stakes are divided by 100 before formatting, so 400 becomes 4.0.
            pricePerDraw.value = Formatters.formatPrice(totalJackPot / 100.0)
            // Multiplies the per-draw total by the number of draws. For example, 400 times 3 draws
            // gives 1200, formatted as 12.0.
            val totalDrawAmount = totalJackPot * productOrder.numberOfDraws
            stakeAmount.value = totalDrawAmount
            checkoutHint.value = Formatters.formatPrice(totalDrawAmount / 100.0)
            // A single-ticket order starts with the list expanded.
            ticketsExpanded = productOrder.tickets.size == 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.includedBinding.apply {
            toolbar.setNavigationOnClickListener(ClickHandler(this@ProductOverviewFragment, 1))
        }
        binding.stepper.binding.contentLayer.setOnClickListener(ClickCallback(this, 1))
        binding.listLayout.setTrackedClickListener({
            val expand = !viewModel2.ticketsExpanded
            if (expand) {
                binding.listLayout.contentDescription =
                    getString(R.string.content_description_overview_hide_tickets)
            } else {
                binding.listLayout.contentDescription =
                    getString(R.string.content_description_overview_show_tickets)
            }
            viewModel2.ticketsExpanded = expand
            (binding.recyclerView.tag as? ValueAnimator)?.cancel()

            // Measures the list at the content width with unbounded height to get its full height.
            // That height is the expand target and the collapse start.
            val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(
                    binding.contentLayout.width,
                    View.MeasureSpec.EXACTLY
                )
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.recyclerView.measure(widthMeasureSpec, heightMeasureSpec)
            val targetHeight = binding.recyclerView.measuredHeight
            val layoutParams = binding.recyclerView.layoutParams

            if (expand) {
                // The expand starts at 1 pixel and ends at the measured height.
                val animator = ValueAnimator.ofInt(1, targetHeight)
                    .apply {
                        addUpdateListener(TicketAnimationListener(0, layoutParams, this@ProductOverviewFragment))
                        duration = 300
                        start()
                    }
                // The list becomes visible after the animation starts. The tag lets the next
                // toggle cancel this animator.
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.tag = animator
            } else {
                // The list is made visible first so the shrinking list can be seen.
                // CollapseAnimationListener sets it to GONE at the end.
                binding.recyclerView.visibility = View.VISIBLE
                val animator = ValueAnimator.ofInt(targetHeight, 1)
                    .apply {
                        addUpdateListener(CollapseAnimationListener(layoutParams, this@ProductOverviewFragment, 0))
                        duration = 300
                        start()
                    }
                binding.recyclerView.tag = animator
            }
        }, viewModel2)
        val adapter = TicketListAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            setHasFixedSize(true)
            // Without an item animator, list updates are not animated.
            itemAnimator = null
        }
        // Refills the adapter whenever the tickets LiveData changes.
        viewModel2.tickets.observe(viewLifecycleOwner) { adapter.submitList(it) }
        return binding.root
    }

    override fun showCheckoutHint() {
    }

    override fun onSalesClosed() {
    }
}
