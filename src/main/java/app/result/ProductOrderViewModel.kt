/*
 * Derives display flags for one product order from its subscription and draw state, and exposes
 * busy and link events. isOpen comes only from whether the subscription draw was played.
 * isOpenAndAvailable also needs a payment that has not failed and a draw open for sales.
 * linkHandler ignores its first argument and posts the link into linkUrl.
 */
package app.result

import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.config.Config
import app.draw2.isOpenForSales
import app.logging2.ReadOnlySubject
import app.order.isSubscriptionDrawPlayed
import app.order.isSubscriptionPaymentFailed
import nl.jalsatra.android.product.ProductOrderOverview

class ProductOrderViewModel(val config: ReadOnlySubject<Config>, isResultsEnabled: Boolean, val isEditable: Boolean, productOrderOverview: ProductOrderOverview) : ViewModel() {

    val drawResult = productOrderOverview.draw

    val isOpen: Boolean

    val isOpenAndAvailable: Boolean

    val paymentFailed = productOrderOverview.isSubscriptionPaymentFailed()

    init {
        var isAvailable = !productOrderOverview.isSubscriptionPaymentFailed()
        isOpen = productOrderOverview.isSubscriptionDrawPlayed()
        // The sales check decides availability when payment has not failed
        if (isAvailable) {
            isAvailable = drawResult.isOpenForSales()
        }
        isOpenAndAvailable = isAvailable && isOpen
    }


    // Events

    val isBusy = EventLiveData<Boolean>()

    val linkUrl = EventLiveData<String>()

    val linkHandler: (String, String) -> Unit = { _, link -> linkUrl.value = link }

    /**
     * Needs a non-editable order, isOpen, results enabled and a draw open for sales; the payment
     * state plays no part here.
     */
    val canShowResults = !isEditable && isOpen && isResultsEnabled && drawResult.isOpenForSales()
}
