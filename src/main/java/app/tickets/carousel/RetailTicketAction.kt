/*
 * When invoked, asks the product orders view model to delete the ticket's retail ticket; a ticket
 * without a retail ticket id is left alone.
 */
package app.tickets.carousel

import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.product.ProductOrdersViewModel

class RetailTicketAction(
    private val ticket: TicketOverview,
    private val productOrdersViewModel: ProductOrdersViewModel
): () -> Unit {
    override fun invoke(){
        ticket.retailTicketId?.let {
            productOrdersViewModel.deleteTicket(it)
        }
    }
}
