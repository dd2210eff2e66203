/*
 * On a created product order, shows its price, divided by 100 and formatted, in errorText and lets
 * the order be placed again.
 */
package app.play

import app.format.Formatters
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated

internal class OrderCreatedHandler(private val orderViewModel: TicketOrderViewModel) : Function1<ProductOrderCreated, Unit> {
    override fun invoke(value: ProductOrderCreated) {
        orderViewModel.errorText.value =
            Formatters.formatPrice(value.price / 100.0)
        orderViewModel.canPlaceOrder.value = true
    }
}
