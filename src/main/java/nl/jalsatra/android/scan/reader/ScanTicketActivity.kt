package nl.jalsatra.android.scan.reader

import android.content.Context
import android.content.Intent
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity
import scanner.BaseScanTicketActivity

/**
 * The ticket scanner: shows the scanned ticket's result, or the overview when it holds several
 * orders.
 */
class ScanTicketActivity : BaseScanTicketActivity() {

    override fun onProductOrderResults(productOrderResults: ProductOrderResults) {
        val productOrders = ProductOrderOverview.Factory.fromProductOrderResults(productOrderResults, false)
        if (!productOrders.isNullOrEmpty()) {
            if (productOrders.size == 1) {
                TicketDetailActivity.start(this, productOrders.first(), null, null)
            } else {
                val intent = Intent(this, TicketsOverviewActivity::class.java)
                intent.putParcelableArrayListExtra("list_product_order_overview", ArrayList(productOrders))
                startActivity(intent)
            }
        }
        // The scanner closes once a result screen is opened, as the result screens start a new
        // scanner to scan again.
        finish()
    }

    companion object IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, ScanTicketActivity::class.java)
    }
}
