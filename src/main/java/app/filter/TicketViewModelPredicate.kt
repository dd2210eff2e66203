/*
 * Accepts a ticket only when its state is a PendingState whose content is a ReadyState; null gives
 * false.
 */
package app.filter

import app.states.PendingState
import app.states.ReadyState
import app.tickets.ResolvedTicket

object TicketViewModelPredicate : (ResolvedTicket) -> Boolean {
    override fun invoke(ticket: ResolvedTicket) = with(ticket.state().value()) {
        this?.let { it is PendingState && it.content() is ReadyState } ?: false
    }
}
