/*
 * Adds ticket details to an order view model: the ticket count and the first ticket with its
 * overview. first() throws when the order has no tickets.
 */
package app.order

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.product.ProductOrderOverview

abstract class TicketItemBase(
    productOrderOverview: ProductOrderOverview
) : OrderItemBase(productOrderOverview) {

    val ticketCount: Int = productOrderOverview.tickets.size

    val ticketOverview: TicketOverview = productOrderOverview.tickets.first()

    val ticket: Ticket = ticketOverview.ticket

}
