/*
 * Builds a spoken accessibility description of a ticket from string resources. It joins an
 * optional scanned-in prefix, a title chosen by stake, ticket count and add-on, and the ticket's
 * numbers. When a draw result is given, the matching numbers are appended; a given
 * seconds-from-scan text goes last, after a comma.
 */
package ticket.description

import android.content.Context
import app.format.Formatters
import app.mapping.joinNumbers
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.Ticket

fun Ticket.contentDescription(
    context: Context,
    areScannedInTickets: String? = null,
    drawResult: DrawnNumbers? = null,
    ticketIndex: Int = 0,
    totalTickets: Int = 1,
    secondsFromScan: String? = null,
    isWalletTicket: Boolean = false
): String {
    val itemsDelimiter = context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL)
    // An empty ticket uses the zero-quantity plural with no format arguments.
    val baseContentDescription: String = if (numbers.isNotEmpty()) {
        context.resources.getQuantityString(
            R.plurals.Ticket_Description_Numbers_ACCESSIBILITY_LABEL,
            numbers.size,
            numbers.toIntArray().joinNumbers(itemsDelimiter, isWalletTicket)
        )
    } else {
        context.resources.getQuantityString(
            R.plurals.Ticket_Description_Numbers_ACCESSIBILITY_LABEL,
            0
        )
    }

    val stakeInCents = stake
    val containsStake = stakeInCents > 0L

    // The stake titles apply only to a single ticket; with several tickets the stake is left out
    // even when it is set. For example, 250 cents is formatted from 2.5, and ticketIndex 0 is
    // spoken as ticket 1.
    val title = if (containsStake && totalTickets == 1 && addOn) {
        " ${
            context.resources.getQuantityString(
                R.plurals.Ticket_Description_Title_WithStakeAndBonus_ACCESSIBILITY_LABEL,
                totalTickets,
                ticketIndex + 1,
                Formatters.formatPrice(stakeInCents.toFloat() / 100)
            )
        }"
    } else if (containsStake && totalTickets == 1) {
        " ${
            context.resources.getQuantityString(
                R.plurals.Ticket_Description_Title_WithStake_ACCESSIBILITY_LABEL,
                totalTickets,
                ticketIndex + 1,
                Formatters.formatPrice(stakeInCents.toFloat() / 100)
            )
        }"
    } else {
        " ${
            context.resources.getQuantityString(
                R.plurals.Ticket_Description_Title_WithoutStake_ACCESSIBILITY_LABEL,
                totalTickets,
                ticketIndex + 1
            )
        }"
    }

    // When areScannedInTickets is null, the text starts with the title's leading space, as in "
    // <title>, <numbers>".
    var fullContentDescription = "${areScannedInTickets ?: ""}$title, $baseContentDescription"

    drawResult?.let {
        // Drawn numbers that also appear on this ticket
        val correctNumbers = it.numbers?.filter { number -> numbers.contains(number) }?.toIntArray()
            ?: emptyArray<Int>().toIntArray()
        // Matches keep the drawn order. A null drawn list counts as no matches and gives the zero
        // label. This part is joined with a space, not a comma.
        val correctNumbersContent = if (correctNumbers.isNotEmpty()) {
            val correctNumbersString = correctNumbers.joinNumbers(itemsDelimiter, false)
            " ${
                context.resources.getQuantityString(
                    R.plurals.Ticket_Description_CorrectNumbers_ACCESSIBILITY_LABEL,
                    correctNumbers.size,
                    correctNumbersString
                )
            }"
        } else {
            " ${context.getString(R.string.Ticket_Description_CorrectNumbers_Zero_ACCESSIBILITY_LABEL)}"
        }
        fullContentDescription += correctNumbersContent
    }

    secondsFromScan?.let {
        fullContentDescription = "$fullContentDescription, $secondsFromScan"
    }

    return fullContentDescription
}
