/*
 * Success callback that casts the response to LuckyDaySubscriptionChangeResponse and publishes a
 * Subscribed order status wrapping it. Any other response type, null included, makes the cast
 * throw.
 */
package overview

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel

class SubscriptionSuccessHandler(private val viewModel: PlayOverviewSubscriptionViewModel) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        response as LuckyDaySubscriptionChangeResponse
        viewModel.status.value = OrderStatus.Subscribed(SubscriptionOrderCreated(response))
    }
}
