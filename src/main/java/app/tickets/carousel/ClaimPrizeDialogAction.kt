package app.tickets.carousel

import androidx.fragment.app.FragmentManager
import app.winnings.ClaimDialog
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview

/**
 * Opens the claim dialog for every ticket in the disclaimer's product order.
 */
class ClaimPrizeDialogAction(
    private val disclaimer: TicketsResultOverviewAdapter.Disclaimer,
    private val fragmentManager: FragmentManager
) : (Boolean?) -> Unit {
    override fun invoke(isAccepted: Boolean?) {
        val totalTickets: List<TicketOverview> = disclaimer.productOrder.tickets
        // The full ticket list is passed in both argument positions, and the accepted flag is not
        // consulted (the disclaimer's click sends the event without a value).
        ClaimDialog.ClaimDialogBuilder.newInstance(totalTickets,totalTickets).show(fragmentManager, "claim-prize-dialog")
    }
}
