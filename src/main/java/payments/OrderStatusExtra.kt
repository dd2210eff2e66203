package payments

import android.content.Intent
import nl.jalsatra.android.core.data.OrderStatus

/**
 * The order status that the payment screen put under "ORDER_STATUS_KEY", read with the typed call
 * of Android 13 and later.
 */
fun getOrderStatus(intent: Intent): OrderStatus? =
    intent.getParcelableExtra("ORDER_STATUS_KEY", OrderStatus::class.java)
