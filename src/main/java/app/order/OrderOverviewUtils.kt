package app.order

import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * True when the subscription's payment for this draw failed: its subscription entry carries the
 * NOT_PAID status.
 */
fun ProductOrderOverview.isSubscriptionPaymentFailed(): Boolean =
    tickets.any { it.isSubscription && it.subscriptionPaymentStatus == PaymentStatus.NOT_PAID }

/**
 * True when the subscription took part in this draw with a ticket of its own, not only the status
 * entry that stands in for a missing one.
 */
fun ProductOrderOverview.isSubscriptionDrawPlayed(): Boolean =
    tickets.any { it.isSubscription && !it.partial }
