/*
 * Abstract base for a play overview screen that keeps order state as live data and derives
 * checkout text from it. orderStatus feeds isTopUpNeeded and checkoutState feeds
 * hasPressedCheckout. checkoutButtonText merges those two with discountCode. Subclasses supply
 * validateOrder and submitVoucher.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import app.auth2.EventTracker
import app.cache.ProductOrderRepository
import app.error.ErrorMapper
import androidx.lifecycle.map
import app.mapping.combineLiveData
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error

abstract class BasePlayOverviewViewModel(
    analyticsService: EventTracker,
    val productOrderRepository: ProductOrderRepository,
    val errorMapper: ErrorMapper,
    val context: Context
) : TrackingViewModel(analyticsService, 0) {

    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = listOf() }
    val checkoutHint = MutableLiveData<String>()
    var lastOrderStatus: OrderStatus? = null
    /**
     * Reading it before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var productOrder: ProductOrder
    val orderStatus = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }
    /**
     * While the status is Loading, the answer comes from lastOrderStatus. So an insufficient
     * balance seen before a reload keeps this true until the new status arrives.
     */
    val isTopUpNeeded = orderStatus.map {
        if (it is OrderStatus.Loading) {
            lastOrderStatus is OrderStatus.InsufficientBalance
        } else {
            it is OrderStatus.InsufficientBalance
        }
    }
    val checkoutState =
        MutableLiveData<CheckoutState>().apply { value = CheckoutState.None }
    /**
     * Only DidPressCheckoutButtonOnce gives true; None and DiscountCodeGivenButNotAdded give
     * false.
     */
    val hasPressedCheckout = checkoutState.map {
        it == CheckoutState.DidPressCheckoutButtonOnce
    }
    val error = MutableLiveData<Error>()
    /**
     * Countdown text shown while sales are about to close; null hides it.
     */
    val salesCloseWarning = MutableLiveData<String?>()
    /**
     * Text read out for accessibility on the checkout button.
     */
    val checkoutAnnouncement = MutableLiveData<String>()
    /**
     * Error text read out for accessibility on the error view.
     */
    val errorEvent = EventLiveData<String>()
    val discountCode = MutableLiveData<String>()
    val checkoutButtonText = MediatorLiveData<String>().apply {
        // Each holds the latest value from its source and stays null until that source first
        // emits.
        var onceCheckedOut: Boolean? = null
        var showsBalance: Boolean? = null
        var discountCodeAddedOrInvalid: String? = null

        // After a checkout attempt a balance or wallet disclaimer is shown, otherwise the discount code text
        fun updateText() {
            val balance = showsBalance
            // A disclaimer needs both a checkout press and a known top-up flag. After a press,
            // isTopUpNeeded true shows the balance disclaimer and false shows the wallet one. If
            // isTopUpNeeded has not emitted yet, the discount code text is used.
            val text = if (onceCheckedOut == true && balance != null) {
                if (balance) {
                    context.getString(R.string.play_overview_checkout_balance_disclaimer)
                } else {
                    context.getString(R.string.play_overview_checkout_with_wallet_disclaimer)
                }
            } else {
                discountCodeAddedOrInvalid
            }

            value = text
        }

        addSource(discountCode) {
            discountCodeAddedOrInvalid = it // Either add text or null!
            updateText()
        }

        addSource(hasPressedCheckout) {
            onceCheckedOut = it
            updateText()
        }

        addSource(isTopUpNeeded) {
            showsBalance = it
            updateText()
        }
    }

    init {
        // Only pressed equal to false picks the plain checkout text. Pressed true or still null
        // falls through: the top-up text when topup is true, and the wallet text otherwise.
        combineLiveData(hasPressedCheckout, isTopUpNeeded) { pressed, topup ->
            if (pressed == false) {
                context.getString(R.string.play_overview_check_out)
            } else {
                if (topup == true) {
                    context.getString(R.string.play_overview_top_up_balance)
                } else {
                    context.getString(R.string.play_overview_check_out_with_wallet)
                }
            }
        }
    }

    abstract fun validateOrder(shouldRefresh: Boolean)

    abstract fun submitVoucher(isChecked: Boolean)

    enum class CheckoutState {
        DidPressCheckoutButtonOnce, DiscountCodeGivenButNotAdded, None
    }
}
