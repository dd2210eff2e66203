/*
 * Callback that publishes a received list as the view model's overviews, cast unchecked to
 * ProductOrderOverview elements.
 */
package app.tickets

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.MyTicketsViewModel

class TicketListUpdater(val viewModel: MyTicketsViewModel) : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
        @Suppress("UNCHECKED_CAST")
        viewModel.overviews.setValue(it as List<ProductOrderOverview>)
    }

}
