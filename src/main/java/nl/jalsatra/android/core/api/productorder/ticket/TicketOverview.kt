/*
 * Models one row in a ticket list: a ticket with its gross winnings, sales channel, free-order
 * flag and, for subscriptions, payment status and SEPA error. Derived values are not parcelled but
 * recomputed from the constructor fields, and the comparator fixes the display order.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.GrossWinnings
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import nl.jalsatra.android.core.openapi.subscription.models.SepaError

@Parcelize
data class TicketOverview(
    val retailTicketId: String? = null,
    val ticket: Ticket,
    val winnings: GrossWinnings? = null,
    val isFreeOrder: Boolean = false,
    val channelType: ChannelType,
    val partial: Boolean = false,
    val subscriptionPaymentStatus: PaymentStatus? = null,
    val sepaError: SepaError? = null,
) : Parcelable, Comparable<TicketOverview> {

    /**
     * Identifies whether this ticket is a subscription ticket.
     */
    @IgnoredOnParcel
    val isSubscription: Boolean = this.channelType == ChannelType.SUBSCRIPTION

    companion object {
        /**
         * Placeholder for a subscription without ticket data: an empty ticket with fixed values,
         * marked partial so lists can sort it last or filter it out.
         */
        fun fromPartial(
            status: PaymentStatus?,
            sepaError: SepaError?,
        ) = TicketOverview(
            ticket = Ticket(
                arrayOf(),
                false,
                150,
                false
            ),
            winnings = null,
            isFreeOrder = false,
            channelType = ChannelType.SUBSCRIPTION,
            partial = true,
            subscriptionPaymentStatus = status,
            sepaError = sepaError
        )
    }

    /**
     * Sorting: non-partial tickets first, then by channel type
     * (group play, subscription, online, other), then add-ons first.
     */
    @IgnoredOnParcel
    val comparator: Comparator<TicketOverview> = compareBy<TicketOverview>(
        { it.partial },
        {
            // Second sort key: GROUP_PLAY 0, SUBSCRIPTION 1, WEB and MOBILE 2, the rest 3, so a
            // WEB ticket (2) sorts after a GROUP_PLAY ticket (0). The when is exhaustive, so a new
            // ChannelType value must be ranked here.
            when (it.channelType) {
                ChannelType.SUBSCRIPTION -> 1
                ChannelType.GROUP_PLAY -> 0
                ChannelType.WEB, ChannelType.MOBILE -> 2
                ChannelType.TERMINAL, ChannelType.INLANE, ChannelType.UNKNOWN -> 3
            }
        },
        { !it.ticket.addOn },
    )

    @IgnoredOnParcel
    val totalNumberOfFreeTickets: Long
        get() = winnings?.numberOfFreeTickets ?: 0L

    @IgnoredOnParcel
    val totalWinnings: Long
        get() = winnings?.amountGross ?: 0L

    /**
     * Add-on tickets sort first because !addOn is false for them, and false sorts before true.
     */
    override fun compareTo(other: TicketOverview): Int = comparator.compare(this, other)
}
