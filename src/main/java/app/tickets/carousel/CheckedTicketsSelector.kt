package app.tickets.carousel

import androidx.fragment.app.FragmentManager
import app.winnings.ClaimDialog
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview

/**
 * Opens the claim dialog for the one ticket whose status was tapped; the whole list is passed first
 * so the dialog can number the ticket by its place in the order.
 */
class CheckedTicketsSelector(
    private val ticketList: List<TicketOverview>,
    private val ticket: TicketOverview,
    private val fragmentManager: FragmentManager
) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        ClaimDialog.ClaimDialogBuilder.newInstance(ticketList, listOf(ticket)).show(fragmentManager, "claim-prize-dialog")
    }
}
