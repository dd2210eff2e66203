/*
 * Helpers over ticket lists: one inserts a subscription placeholder, one removes such
 * placeholders, and two classify a ticket by sales channel for labels and online checks.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.content.Context

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

/**
 * Add information for subscription, as a flat object in the list of tickets.
 * When data is already available, this will not be overwritten
 */
fun MutableList<TicketOverview>.addSubscriptionTicket(participationAndPaymentStatusByDraw: ParticipationAndPaymentStatusByDraw): MutableList<TicketOverview> {
    // Free subscription tickets do not count, so a list holding only a free subscription ticket
    // still gets the placeholder.
    val hasSubscriptionTicket = this.any { p -> p.isSubscription && !p.isFreeOrder }
    if (!hasSubscriptionTicket) {
        this.add(
            TicketOverview.fromPartial(
                participationAndPaymentStatusByDraw.paymentStatus,
                participationAndPaymentStatusByDraw.sepaError
            )
        )
    }
    // The receiver is changed in place and also returned for chaining.
    return this
}

fun List<TicketOverview>.filterNonPartialTickets(): List<TicketOverview> {
    // Returns a new list without the placeholders that addSubscriptionTicket adds.
    return this.filterNot { ticket -> ticket.partial }
}

/**
 * Provide translated ticket type
 */
fun TicketOverview.getTicketType(context: Context): String? {
    // UNKNOWN reaches the else branch and yields null, so callers must handle a missing label.
    return when (channelType) {
        // Group play shares the subscription labels, and isFreeOrder picks the free variant.
        ChannelType.SUBSCRIPTION, ChannelType.GROUP_PLAY -> context.getString(
            if (isFreeOrder) {
                R.string.ticket_type_free_for_subscription
            } else {
                R.string.ticket_type_subscription
            }
        )
        ChannelType.TERMINAL, ChannelType.INLANE -> context.getString(
            if (isFreeOrder) {
                R.string.ticket_type_free_for_retail
            } else {
                R.string.ticket_type_retail
            }
        )
        ChannelType.WEB, ChannelType.MOBILE -> context.getString(
            if (isFreeOrder) {
                R.string.ticket_type_free_for_online
            } else {
                R.string.ticket_type_online
            }
        )
        else -> null
    }
}

/**
 * Subscription and group play count as online along with WEB and MOBILE; TERMINAL, INLANE and
 * UNKNOWN do not.
 */
fun TicketOverview.isOnlineTicket(): Boolean =
    channelType in listOf(ChannelType.SUBSCRIPTION, ChannelType.GROUP_PLAY, ChannelType.WEB, ChannelType.MOBILE)
