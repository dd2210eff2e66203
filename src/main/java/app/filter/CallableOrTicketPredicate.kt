/*
 * Accepts a ticket only when its state value is a ReadyState or PendingState; null gives false.
 */
package app.filter

import app.states.PendingState
import app.states.ReadyState
import app.tickets.ResolvedTicket

object CallableOrTicketPredicate : (ResolvedTicket) -> Boolean {
    override fun invoke(ticket: ResolvedTicket) = with(ticket.state().value()) {
        this?.let { it is ReadyState || it is PendingState } ?: false
    }
}
