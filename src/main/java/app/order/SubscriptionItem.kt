/*
 * Derives display flags for a subscription order's draw: whether it can still be played, whether a
 * result is awaited, and whether a link is offered. Tapped links are delivered as one-shot events.
 */
package app.order

import app.config.Config
import app.draw2.isOpenForSales
import app.binding.animation.EventLiveData
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.product.ProductOrderOverview

class SubscriptionItem(
    val config: ReadOnlySubject<Config>,
    linkRequested: Boolean,
    productOrderOverview: ProductOrderOverview,
) : OrderItemBase(productOrderOverview) {

    val drawResult: DrawResult = productOrderOverview.draw

    val canPlay: Boolean
    val isResultPending: Boolean

    init {
        val isEntered = !productOrderOverview.isSubscriptionPaymentFailed()
        val hasResult = productOrderOverview.isSubscriptionDrawPlayed()
        canPlay = isEntered && drawResult.isOpenForSales() && !hasResult
        isResultPending = isEntered && hasResult
    }

    val linkLiveData = EventLiveData<String>()
    val linkCallback: (String, String) -> Unit = { _, link -> linkLiveData.setValue(link) }
    /**
     * A link shows only when it was requested, the draw is open for sales, and the draw either has
     * a result or cannot be played.
     */
    val showLink: Boolean = linkRequested && ((isResultPending || !canPlay) && drawResult.isOpenForSales())
}
