package nl.jalsatra.android.core.component.viewmodel

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import app.auth2.BundleSupplier
import app.auth2.EventTracker
import java.util.UUID

/**
 * Base view model which provides tracking functionality for all apps.
 *
 * @param analyticsTracker The tracker that is used to send analytics data.
 */
abstract class TrackingViewModel(
        val analyticsTracker: EventTracker,
        refreshPeriodSeconds: Int = 0
) : BaseTrackingViewModel(analyticsTracker, refreshPeriodSeconds) {

    /**
     * When transactionId is null, a random UUID is used, and the same ID is sent to both analytics
     * and Adjust so the two records match.
     */
    fun trackPurchase(context: Context, transactionId: String?, productOrder: ProductOrder, productOrderCreated: ProductOrderCreated) {

        // Generate an ID if we don't have a transactionId
        val orderId = transactionId ?: UUID.randomUUID().toString()

        // Extract order data.
        val orderPrice = productOrderCreated.price
        val orderDiscount = productOrderCreated.discount
        val orderDraws = productOrderCreated.numberOfDraws
        val orderTickets = productOrderCreated.tickets

        // Generate item array.
        val items: MutableList<Bundle> = ArrayList()
        for (ticket in orderTickets) {
            // The item id is the count of chosen numbers, so item names look like
            // "LD-Online-6-No".
            val id = ticket.numbers.size
            // Stake is in cents, and an add-on doubles it: a 150-cent stake with add-on gives 3.0.
            val price = ticket.stake / 100.0 * if (ticket.addOn) 2 else 1
            val addOn = if (ticket.addOn) "Yes" else "No"

            val item = Bundle()
            item.putString("item_name", "LD-Online-$id-$addOn")
            item.putString("item_category", "Losse loten")
            item.putString("item_brand", "luckyday")
            item.putDouble("price", price)
            // The quantity is the number of draws, so the same count repeats on every ticket item.
            item.putLong("quantity", orderDraws.toLong())
            items.add(item)
        }

        // Generate coupon code.
        val voucherCode = productOrder.voucherCode
        val promotionName = productOrder.promotionName

        val itemBundle = ArrayList(items)

        // Create a bundle with all event data.
        val args = Bundle()
        args.putParcelableArrayList("items", itemBundle)
        args.putString("transaction_id", orderId)
        // Price and discount are in cents, so 1250 gives a value of 12.5.
        args.putDouble("value", orderPrice.toDouble() / 100.0)
        args.putString("currency", "EUR")

        // Add discount information if we can.
        if (orderDiscount > 0) {
            args.putDouble("discount", orderDiscount.toDouble() / 100.0)
        }

        val coupons: MutableList<String> = ArrayList()
        voucherCode?.let { coupons.add(it) }
        promotionName?.let { coupons.add(it) }

        // The voucher code and promotion name are joined, so both give "CODE,PROMO" and one gives
        // just that value.
        if (!coupons.isEmpty()) {
            args.putString("coupon", coupons.joinToString(","))
        }


        // Add the traffic type that has been used.
        args.putString("traffic_type", analyticsTracker.trafficType)
        args.putString("screen_name", analyticsTracker.currentScreen.screenName)
        args.putString("screen", analyticsTracker.currentScreen.screenName)

        // Track the e-commerce purchase event.
        analyticsTracker.logEvent("ecommerce_purchase", BundleSupplier(args))

        // Upload revenue with Adjust:
        //
        val revenueEvent = AdjustEvent("ADJUST_PURCHASE_EVENT_TOKEN")

        // Adjust gets the full order price in euros under the same orderId as the analytics event.
        revenueEvent.setRevenue(orderPrice.toDouble() / 100.0, "EUR")
        revenueEvent.setOrderId(orderId)

        Adjust.trackEvent(revenueEvent)
    }
}
