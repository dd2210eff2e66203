/*
 * Builds the result view state for an order: the first ticket's numbers sorted into a row, the
 * positions of those numbers that were drawn, and prize totals summed over every ticket.
 * formatResultText then picks one of four texts depending on whether money, free tickets, both or
 * neither were won. It picks single- or multiple-ticket wording by the ticket count.
 */
package app.order

import android.content.Context
import app.format.Formatters
import app.ordersuccess.SelectedNumbers
import nl.delotto.luckyday.R
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

class PinEntryContentViewModel(productOrderOverview: ProductOrderOverview) : TicketItemBase(productOrderOverview) {

    // Null when no draw result is known yet: then no number counts as drawn
    val drawnNumbers = productOrderOverview.drawnNumbers

    val selectedNumberRow: SelectedNumberRow = SelectedNumberRow(
            currentNumbers = ticket.numbers.sorted().toMutableList(),
            maxSelectionCount = ticket.numbers.size
    )

    // Positions in the selected row whose number was drawn
    val matchingIndices: SelectedNumbers = SelectedNumbers(
            selectedNumberRow.currentNumbers
                    .mapIndexedNotNullTo(ArrayList()) { index, number ->
                        if (drawnNumbers?.numbers?.contains(number) == true) {
                            // Example: the sorted row [3, 8, 15] with drawn numbers containing 8
                            // and 15 gives the indices [1, 2].
                            index
                        } else null
                    }
    )

    /**
     * formatResultText divides this by 100.0 before formatting, so a total of 1250 is shown as a
     * price of 12.50.
     */
    val totalWinnings: Long = productOrderOverview.tickets.sumOf { it.totalWinnings }

    val freeTicketCount = productOrderOverview.tickets.sumOf { it.totalNumberOfFreeTickets }

    val hasWinnings = totalWinnings > 0

    val hasFreeTickets = freeTicketCount > 0

    val hasAnyPrize = hasWinnings || hasFreeTickets

    fun formatResultText(context: Context): String {
        return if (hasWinnings && hasFreeTickets) {
            // The plural form follows the free-ticket count, while both the price and the count
            // fill in the text.
            context.resources.getQuantityString(
                    if (ticketCount > 1)
                        R.plurals.Ticket_MoneyAndFreeTicketsWon_OnMultipleTickets_COPY
                    else
                        R.plurals.Ticket_MoneyAndFreeTicketsWon_OnSingleTicket_COPY,
                    freeTicketCount.toInt(),
                    Formatters.formatPrice(totalWinnings / 100.0, omitZeroDecimals = false, grouped = true),
                    freeTicketCount
            )
        } else if (hasWinnings) {
            context.getString(
                    if (ticketCount > 1)
                        R.string.ticket_result_detail_total_winnings
                    else
                        R.string.ticket_result_detail_winnings,
                    Formatters.formatPrice(totalWinnings / 100.0, omitZeroDecimals = false, grouped = true)
            )
        } else if (hasFreeTickets) {
            // With only free tickets, the count both selects the plural form and fills in the
            // text.
            context.resources.getQuantityString(
                    if (ticketCount > 1)
                        R.plurals.Ticket_FreeTickets_OnMultipleTickets_COPY
                    else
                        R.plurals.Ticket_FreeTickets_OnSingleTicket_COPY,
                    freeTicketCount.toInt(),
                    freeTicketCount
            )
        } else context.getString(R.string.ticket_result_detail_no_winnings)
    }
}
