/*
 * Prepares the summary display of one ticket line: a terminal flag, the stake text, a sorted
 * number row and a prize text from PrizeTable. No drawn numbers are involved, so the row is built
 * without a match list. The prize depends on the ticket's number count, stake, bet amount and
 * add-on.
 */
package app.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.format.Formatters
import app.prize.PrizeTable
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.play.SelectedNumberRow

class TicketSummaryViewModel(
        val ticketOverview: TicketOverview,
        val lineIndex: Int,
        betAmount: Int
) : ViewModel() {
    val ticket = ticketOverview.ticket
    /**
     * True only for a ticket from the terminal channel that has a non-blank retail ticket id.
     */
    val isTerminal = MutableLiveData<Boolean>().also {
        it.value = ticketOverview.channelType == ChannelType.TERMINAL &&
                !ticketOverview.retailTicketId.isNullOrBlank()
    }
    val isExpanded = EventLiveData<Boolean>()
    val addOn = ticket.addOn
    val stakeText = with (ticket.stake) {
        Formatters.formatPrice(this / 100.0)
    }
    val numberRow: SelectedNumberRow = with (ticket.numbers) {
        SelectedNumberRow(
                sorted().toMutableList(),
                size
        )
    }
    /**
     * The same calculation as in TicketResultViewModel: the number count picks the tier, and the
     * result is divided by 100.0 for formatting.
     */
    val winningsText = Formatters.formatPrice(
            PrizeTable.calculatePrize(
                    numberRow.currentNumbers.size,
                    ticket.stake.toInt(),
                    betAmount,
                    addOn
            ) / 100.0,
            false,
            true
    )
}
