/*
 * Waits one second after invocation, then runs a ProductOrderAction for the view model and order,
 * posted through the check-draw-result row's button so it runs on that view's thread.
 */
package app.tickets.carousel

import nl.jalsatra.android.product.ProductOrderOverview
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel

class DelayedClaimAction (
    private val viewHolder: TicketsResultOverviewAdapter.CheckDrawResultViewHolder,
    private val viewModel: TicketsResultOverviewViewModel,
    private val productOrder: ProductOrderOverview
) : () -> Unit {
    override fun invoke(){
        viewHolder.binding.button.postDelayed(
            ProductOrderAction(viewModel, productOrder),
            1000L
        )
    }
}
