/*
 * Handles the outcome of a ticket barcode scan: showResults opens the home screen on its tickets
 * tab, opens a screen for the scanned orders on top of it, and then finishes this activity. A
 * single order goes to a detail screen or a result overview, depending on whether its draw is
 * published and whether the tickets view model already has it cached. Several orders go to a list
 * screen. A null or empty result leaves only the home screen.
 */
package nl.jalsatra.android.tickets.read

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.barcode.ReadBarcodeActivity as BaseReadBarcodeActivity
import app.draw2.isPublished
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import nl.jalsatra.android.tickets.TicketsViewModel
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity

class ReadBarcodeActivity : BaseReadBarcodeActivity() {

    /**
     * Built on first access from the app component's view model factory and scoped to this
     * activity, so it is only created when a single published order needs the cache check.
     */
    val ticketsViewModel by lazy {
        appComponent
            .viewModelFactory()
            .let { factory ->
                ViewModelProvider(this, factory).get(TicketsViewModel::class.java)
            }
    }

    override fun showResults(orderResult: ProductOrderResults) {
        // Converts the order results into overview items, passing true as the second argument; the
        // rest of the method branches on the size of this list.
        val numberOfProductOrder = ProductOrderOverview.Factory.fromProductOrderResults(orderResult, true)
        val launchMainScreenAtTicketsScreen = HomeActivity.HomeIntentFactory.create(this, true)
        // The home intent carries 0 under "info_message" and is started before any ticket screen.
        launchMainScreenAtTicketsScreen.putExtra("info_message", 0)
        startActivity(launchMainScreenAtTicketsScreen)
        if (!numberOfProductOrder.isNullOrEmpty()) {
            // If more than 1 ticket, show the overview screen
            if (numberOfProductOrder.size == 1) {
                numberOfProductOrder.first().also { productOrder ->
                    if (productOrder.draw.isPublished()) {
                        // A published draw whose orders are not cached yet opens the detail
                        // screen; a cached one opens the result overview.
                        if (!ticketsViewModel.isCached(productOrder.draw.drawId, productOrder.productOrderIds)) {
                            TicketDetailActivity.Launcher.start(this, productOrder, null, null, false, false)
                        } else {
                            TicketsResultOverviewActivity.start(this, productOrder, null, null, false)
                        }
                    } else {
                        TicketsResultOverviewActivity.start(this, productOrder, null, null, false)
                    }
                }
            } else {
                val launchTicketsOverviewActivity = Intent(this, TicketsOverviewActivity::class.java).apply {
                    // The overview list is copied into an ArrayList because the parcelable list
                    // extra requires one.
                    putParcelableArrayListExtra("list_product_order_overview", ArrayList(numberOfProductOrder))
                }
                startActivity(launchTicketsOverviewActivity)
            }
        }

        finish()
    }
}
