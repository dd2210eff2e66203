/*
 * Shows the user's ticket orders as a list. Orders passed in the launching intent are pushed into
 * the overview view model, and its orders LiveData drives the adapter's date range, draw id list
 * and items. Three view models come lazily from the app's factory and are scoped to this activity.
 * Each creation counts an event and checks for a review prompt, and each resume tracks the screen,
 * refreshes and rebinds the list.
 */
package nl.jalsatra.android.scan.overview

import app.auth2.ScreenName
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.tickets.carousel.StringConsumer
import app.databinding.TicketsOverviewBinding
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import ticketlist.TicketsOverviewAdapter
import app.mapping.setTrackedClickListener

class TicketsOverviewActivity : BaseActivity<TicketsOverviewBinding>() {
    /**
     * Each lazy creates its view model on first access, and the provider returns the same instance
     * for this activity across configuration changes.
     */
    private val overviewViewModelLazy = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(
            TicketsOverviewViewModel::class.java
        )
    }
    private val ticketsViewModelLazy = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(
            TicketsViewModel::class.java
        )
    }
    private val reviewViewModelLazy = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(
            ReviewViewModel::class.java
        )
    }

    override val layoutId: Int get() {
        return R.layout.activity_tickets_overview
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The toolbar inside emptyStateBinding serves as the action bar, and its up arrow goes
        // back.
        setSupportActionBar(binding.emptyStateBinding.toolbar)
        val it = supportActionBar
        it?.setDisplayHomeAsUpEnabled(true)
        binding.emptyStateBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.setViewModel(getOverviewViewModel())

        val orderViewmodel = ticketsViewModelLazy.value
        binding.refreshTickets()

        val carouselViewmodel = ticketsViewModelLazy.value

        // The carousel hands URLs to this consumer, which opens them through the overview view
        // model with a one-time token, passing two true flags.
        val carouselStringConsumer: StringConsumer = object : StringConsumer {
            override fun accept(url: String) {
                getOverviewViewModel().openUrlWithOneTimeToken(
                    this@TicketsOverviewActivity,
                    url,
                    true,
                    true
                )
            }
        }

        val adapter = TicketsOverviewAdapter(this, carouselViewmodel, carouselStringConsumer)
        with(binding.ticketsList) {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = adapter
            // With no item animator, list updates appear without animated transitions.
            this.itemAnimator = null
        }

        // Starting a scan finishes this screen, so it does not stay on the back stack under the
        // scanner.
        binding.addButton.setTrackedClickListener({
            startActivity(ScanTicketActivity.IntentFactory.createIntent(binding.addButton.context))
            finish()
        }, trackingViewModel)

        // API 33 added the type-safe overload; older versions only have the deprecated one.
        val productOrders = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("list_product_order_overview", ProductOrderOverview::class.java)
        } else {
            intent.getParcelableArrayListExtra<ProductOrderOverview>("list_product_order_overview")
        }
        // Without the extra, nothing is pushed into ordersSubject.
        if (productOrders != null) {
            getOverviewViewModel().ordersSubject.onNext(productOrders)
        }

        val reviewViewModel = reviewViewModelLazy.value
        // A review is requested only when the flag emits true; false is ignored.
        reviewViewModel.shouldRequestReview.observe(this) {
            if (it) {
                reviewViewModelLazy.value.requestReview(this@TicketsOverviewActivity)
            }
        }

        // A null or empty list gives a null date range. Otherwise each order becomes one
        // DrawNavigationData with its draw's id, date and status. For example, three orders give
        // three entries plus a copy of the orders.
        getOverviewViewModel().orders.observe(this) { orders ->
            val dateRange =
                orders?.takeUnless { it.isEmpty() }?.let { nonNullOrders ->
                    val drawData = nonNullOrders.mapTo(ArrayList<DrawNavigationData>()) { order: ProductOrderOverview ->
                        DrawNavigationData(
                            Draw(order.draw.drawId, order.draw.drawDateTime, order.draw.drawStatus),
                            null
                        )
                    }

                    DrawDateRange(drawData, ArrayList(nonNullOrders))
                }
            // Draw ids follow the order of the orders, one per order, so orders that share a draw
            // repeat its id.
            val drawIdToTicketsLatestMap = orders!!.map { it.draw.drawId!! }.toMutableList()

            // The range and ids are assigned before submitList hands the new items to the adapter.
            adapter.dateRange = dateRange
            adapter.drawIds = drawIdToTicketsLatestMap
            adapter.submitList(orders)
        }
        // The count is raised before the check, so this visit counts toward the review decision.
        reviewViewModel.incrementEventCount()
        reviewViewModel.checkShouldRequestReview()
    }

    override fun onResume() {
        super.onResume()

        getOverviewViewModel().apply {
            trackScreen(ScreenName.ScanTicketOverviewScreen)
            // refresh(false) runs on every resume, and notifyDataSetChanged then rebinds all rows
            // even if the data is unchanged.
            refresh(false)
        }
        binding.ticketsList.adapter?.notifyDataSetChanged()
    }

    fun getOverviewViewModel(): TicketsOverviewViewModel = overviewViewModelLazy.value

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
