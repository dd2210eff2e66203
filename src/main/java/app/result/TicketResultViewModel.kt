/*
 * Builds the display state of one ticket line, checked against drawn numbers that may be null. The
 * ticket numbers are sorted and compared with the drawn numbers to give matched positions and one
 * hit flag per number. The stake and add-on go into PrizeTable to format a prize text. The
 * overview's recorded winnings and free tickets drive hasWinnings and buildResultText. All derived
 * values are computed once, at construction.
 */
package app.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.format.Formatters
import app.ordersuccess.SelectedNumbers
import app.prize.PrizeTable
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.play.SelectedNumberRow

class TicketResultViewModel(
        val drawnNumbers: DrawnNumbers?,
        val ticketOverview: TicketOverview,
        val lineIndex: Int,
        betAmount: Int
) : ViewModel() {
    val ticket = ticketOverview.ticket
    private val hasAddOn = ticket.addOn
    val stake = ticket.stake

    /**
     * True only for a ticket from the terminal channel that has a non-blank retail ticket id.
     */
    val isTerminalTicket = MutableLiveData<Boolean>().also {
        it.value = ticketOverview.channelType == ChannelType.TERMINAL &&
                !ticketOverview.retailTicketId.isNullOrBlank()
    }

    val isExpanded = MutableLiveData<Boolean>().also { it.value = false }

    /**
     * The stake is divided by 100.0 before formatting, so a stake of 250 is passed in as 2.5.
     */
    val stakeText = Formatters.formatPrice(stake / 100.0)

    val isSelected =
            EventLiveData<Boolean>()

    val isMatched =
            EventLiveData<Boolean>()

    // Positions within the sorted ticket numbers that were drawn
    val matchedNumbers = SelectedNumbers(
            ArrayList(ticket.numbers.sorted().mapIndexedNotNull { index, number ->
                if (drawnNumbers?.numbers?.contains(number) == true) index else null
            })
    )

    /**
     * The third argument holds one Boolean per sorted number, true when that number was drawn. A
     * ticket of 7,3,12 against drawn numbers 3,9 gives the row 3,7,12 with flags true,false,false.
     * It is null when there are no drawn numbers, and all false when the drawn set has null
     * numbers.
     */
    val proposedNumbers = SelectedNumberRow(
            ticket.numbers.sorted().toMutableList(),
            ticket.numbers.size,
            if (drawnNumbers != null) {
                ticket.numbers.sorted().map { number ->
                    drawnNumbers.numbers?.contains(number) ?: false
                }
            } else null
    )

    /**
     * The tier comes from how many numbers the ticket holds, so 5 numbers select tiers[4]. The
     * stake is cut to Int, and the result is divided by 100.0 before formatting.
     */
    val winningsText = Formatters.formatPrice(
            PrizeTable.calculatePrize(
                    proposedNumbers.currentNumbers.size,
                    stake.toInt(),
                    betAmount,
                    hasAddOn
            ) / 100.0,
            false,
            true
    )

    /**
     * Based on the overview's recorded totals, not on the computed prize; cash above 0 or at least
     * one free ticket counts as winnings.
     */
    val hasWinnings =
            ticketOverview.totalWinnings > 0 || ticketOverview.totalNumberOfFreeTickets > 0

    /**
     * Picks one of four texts by whether cash winnings and free tickets are above 0. Cash is shown
     * as winnings / 100.0, and free tickets use a plural resource keyed on their count as Int.
     */
    fun buildResultText(context: Context): String {
        val winnings = ticketOverview.totalWinnings
        val freeTickets = ticketOverview.totalNumberOfFreeTickets
        val hasCash = winnings > 0
        val hasFree = freeTickets > 0

        return when {
            // With both present, the cash text and the free-ticket text are joined by a space and
            // put into the same winnings string that the single cases use.
            hasCash && hasFree -> {
                val cashText = Formatters.formatPrice(winnings / 100.0, false, true)
                val freeText = context.resources.getQuantityString(
                        R.plurals.Result_AndFreeTickets_COPY, freeTickets.toInt(), freeTickets
                )
                context.getString(
                        R.string.ticket_result_detail_winnings,
                        "$cashText $freeText"
                )
            }
            hasCash -> {
                val cashText = Formatters.formatPrice(winnings / 100.0, false, true)
                context.getString(R.string.ticket_result_detail_winnings, cashText)
            }
            hasFree -> {
                // This case uses a different plural resource from the combined case.
                val freeText = context.resources.getQuantityString(
                        R.plurals.Result_FreeTickets_COPY, freeTickets.toInt(), freeTickets
                )
                context.getString(R.string.ticket_result_detail_winnings, freeText)
            }
            else -> context.getString(R.string.ticket_result_detail_no_winnings)
        }
    }
}
