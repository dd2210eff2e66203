/*
 * On a subscription change response, shows the computed total price, divided by 100 and formatted,
 * in errorText when one is available. It then lets the order be placed even when no total could be
 * computed.
 */
package app.play

import app.format.Formatters
import app.mapping.calculateTotalPrice
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse

internal class SubscriptionChangedHandler(private val orderViewModel: TicketOrderViewModel) :
    Function1<LuckyDaySubscriptionChangeResponse, Unit> {
    override fun invoke(value: LuckyDaySubscriptionChangeResponse) {
        value.calculateTotalPrice()?.let { price ->
            orderViewModel.errorText.value = Formatters.formatPrice(price / 100.0)
        }
        orderViewModel.canPlaceOrder.value = true
    }
}
