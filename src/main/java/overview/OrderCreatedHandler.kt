/*
 * Callback for a created product order that sets orderStatus to Ordered. The status pairs the view
 * model's current productOrder with the creation result, so anything observing orderStatus sees
 * the order as placed.
 */
package overview

import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.BasePlayOverviewViewModel
import nl.jalsatra.android.play.overview.PlayOverviewViewModel

class OrderCreatedHandler(viewModel: PlayOverviewViewModel) : (ProductOrderCreated) -> Unit {
    private val viewModel: BasePlayOverviewViewModel = viewModel

    override fun invoke(created: ProductOrderCreated) {
        viewModel.orderStatus.value = OrderStatus.Ordered(
            viewModel.productOrder,
            created
        )
    }
}
