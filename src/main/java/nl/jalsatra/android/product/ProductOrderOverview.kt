/*
 * Holds one draw's result together with the user's tickets for it, in parcelable form, and builds
 * it from three kinds of server answer. fromMyDrawResults and fromDraw walk each result's product
 * order. They turn every ticket into a TicketOverview with the winning entry whose ticketId
 * matches, and collect the tickets of paid or non-winning, non-subscription orders as replayable.
 * Both then add the subscription ticket when one is given. fromProductOrderResults instead yields
 * one overview per draw of a single order, sorted by draw time.
 */
package nl.jalsatra.android.product

import android.os.Parcelable

import app.productorder.DrawResultsBundle

import kotlinx.parcelize.Parcelize

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.core.api.productorder.ticket.addSubscriptionTicket
import nl.jalsatra.android.core.api.productorder.ticket.filterNonPartialTickets
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.MyDrawResults
import nl.jalsatra.android.core.openapi.models.NumbersResult
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

@Parcelize
data class ProductOrderOverview(
    val draw: DrawResult,
    val tickets: List<TicketOverview>,
    val productOrderId: String? = null,
    val scanResult: Boolean,
    val myDrawResults: MyDrawResults? = null,
    val drawnNumbers: DrawnNumbers? = null,
    val myDrawResultDetailsInfo: List<MyDrawResultDetailsInfo>?,
    val replayableTickets: List<Ticket>,
    val readBarcode: Boolean = false
) : Parcelable {

    /**
     * Filtered again on every access; nothing is cached.
     */
    val nonPartialTickets: List<TicketOverview>
        get() {
            return tickets.filterNonPartialTickets()
        }

    /**
     * Prefers the ids inside the detail entries; with null or empty details it falls back to the
     * single productOrderId, and gives an empty list when that is null too.
     */
    val productOrderIds: List<String>
        get() {
            val details = myDrawResultDetailsInfo
            return if (details.isNullOrEmpty()) {
                productOrderId?.let { listOf(it) } ?: emptyList()
            } else {
                // Every detail entry must carry product order details with an id, or the !!
                // throws.
                details.map { it.myDrawResultDetails.productOrderDetails!!.productOrderId!! }
            }
        }

    /**
     * Each builder starts from fresh lists, so separate calls share no mutable state.
     */
    object Factory {

        fun fromMyDrawResults(
            myDrawResults: DrawResultsBundle,
            subscriptionDraw: ParticipationAndPaymentStatusByDraw?
        ): ProductOrderOverview {
            // A bundle without a draw throws here.
            val draw = myDrawResults.draw!!
            val tickets = mutableListOf<TicketOverview>()
            val replayableTickets = mutableListOf<Ticket>()

            myDrawResults.results.forEach { myDrawResultsItem ->
                val details = myDrawResultsItem.myDrawResultDetails
                // Results without product order details add neither tickets nor replayable
                // tickets.
                details.productOrderDetails?.also { productOrder ->
                    productOrder.ticketsWithId?.forEach { ticketWithId ->

                        val winning =
                            details.winningDetails?.firstOrNull { it.ticketId == ticketWithId.ticketId }

                        // The winning entry is the first whose ticketId matches, and winnings stay
                        // null when none does. A null cost maps to -1, so only an explicit cost of
                        // 0 marks the order free: cost 0 gives true, while null or 250 give false.
                        ticketWithId.ticket?.also { ticket ->
                            val ticketOverview = TicketOverview(
                                retailTicketId = myDrawResultsItem.retailTicketId,
                                ticket = ticket,
                                winnings = winning?.winnings,
                                isFreeOrder = ((productOrder.cost ?: -1) == 0L),
                                channelType = productOrder.channel ?: ChannelType.UNKNOWN
                            )
                            tickets.add(ticketOverview)
                        }
                    }

                    // A null channel passes the SUBSCRIPTION check and counts as replayable, while
                    // the TicketOverview above records that same channel as UNKNOWN.
                    if ((productOrder.productOrderStatus == ProductOrderStatus.PAID ||
                                productOrder.productOrderStatus == ProductOrderStatus.NOT_WINNING)) {
                        if (productOrder.channel != ChannelType.SUBSCRIPTION) {
                            productOrder.ticketsWithId?.forEach { ticketWithId ->
                                ticketWithId.ticket?.also { replayableTickets.add(it) }
                            }
                        }
                    }
                }
            }

            // Added only after every order ticket has been collected.
            subscriptionDraw?.let { tickets.addSubscriptionTicket(it) }

            // drawnNumbers comes from the draw's own result and stays null while the draw has
            // none.
            return ProductOrderOverview(
                draw = draw,
                tickets = tickets.toList(),
                scanResult = false,
                drawnNumbers = draw.result?.let {
                    DrawnNumbers(
                        it.numbers,
                        it.bonusFactor
                    )
                },
                myDrawResultDetailsInfo = myDrawResults.results,
                replayableTickets = replayableTickets
            )
        }

        /**
         * Same walk as fromMyDrawResults, but the draw comes from the separate Draw model, so the
         * bundle may be null; the overview then holds only the draw and any subscription ticket.
         */
        fun fromDraw(
            draw: Draw,
            myDrawResults: DrawResultsBundle?,
            subscriptionDraw: ParticipationAndPaymentStatusByDraw?
        ): ProductOrderOverview {
            val tickets = mutableListOf<TicketOverview>()
            val replayableTickets = mutableListOf<Ticket>()

            // A missing drawId becomes an empty string, and the result comes from the bundle, so
            // it is null whenever the bundle or its draw is absent.
            val drawResult = DrawResult(
                drawId = draw.drawId ?: "",
                drawDateTime = draw.drawDateTime,
                drawStatus = draw.status,
                result = myDrawResults?.draw?.result
            )

            myDrawResults?.also { myInfo ->
                myInfo.results.forEach { myDrawResultsItem ->
                    val details = myDrawResultsItem.myDrawResultDetails
                    details.productOrderDetails?.also { productOrder ->
                        productOrder.ticketsWithId?.forEach { ticketWithId ->

                            val winning =
                                details.winningDetails?.firstOrNull {
                                    it.ticketId == ticketWithId.ticketId
                                }

                            ticketWithId.ticket?.also { ticket ->
                                val ticketOverview = TicketOverview(
                                    retailTicketId = myDrawResultsItem.retailTicketId,
                                    ticket = ticket,
                                    winnings = winning?.winnings,
                                    isFreeOrder = ((productOrder.cost ?: -1) == 0L),
                                    channelType = productOrder.channel ?: ChannelType.UNKNOWN
                                )
                                tickets.add(ticketOverview)
                            }
                        }

                        if (productOrder.productOrderStatus == ProductOrderStatus.PAID ||
                            productOrder.productOrderStatus == ProductOrderStatus.NOT_WINNING) {
                            if (productOrder.channel != ChannelType.SUBSCRIPTION) {
                                productOrder.ticketsWithId?.forEach { ticketWithId ->
                                    ticketWithId.ticket?.also { replayableTickets.add(it) }
                                }
                            }
                        }
                    }
                }
            }

            // Runs even when the bundle is null, so a draw with only a subscription still shows a
            // ticket.
            subscriptionDraw?.also { tickets.addSubscriptionTicket(it) }

            return ProductOrderOverview(
                draw = drawResult,
                tickets = tickets.toList(),
                scanResult = false,
                drawnNumbers = myDrawResults?.draw?.result?.let {
                    DrawnNumbers(
                        it.numbers,
                        it.bonusFactor
                    )
                },
                myDrawResultDetailsInfo = myDrawResults?.results,
                replayableTickets = replayableTickets
            )
        }

        /**
         * Returns null when drawResultsAndWinnings is null; otherwise one overview per draw. Each
         * overview holds all of the order's tickets, with the winnings for that draw.
         */
        fun fromProductOrderResults(
            productOrderResults: ProductOrderResults,
            readBarcode: Boolean
        ): List<ProductOrderOverview>? {
            val productOrder = productOrderResults.productOrderDetails
            val drawResultsAndWinnings = productOrderResults.drawResultsAndWinnings
            return drawResultsAndWinnings?.map { drawResultAndWinnings ->

                val tickets = mutableListOf<TicketOverview>()

                // With no product order details, every overview gets an empty ticket list but
                // still carries its draw.
                productOrder?.also {
                    // Winnings are matched on both drawId and ticketId, because one order's
                    // winning list covers several draws; the same ticket can win in one draw and
                    // not in another.
                    it.ticketsWithId?.forEach { ticketWithId ->

                        val winning = productOrderResults.winningDetails
                            ?.firstOrNull { winning ->
                                winning.drawId == drawResultAndWinnings.drawResult?.drawId
                                        && winning.ticketId == ticketWithId.ticketId
                            }

                        ticketWithId.ticket?.also { ticket ->
                            val ticketOverview = TicketOverview(
                                ticket = ticket,
                                winnings = winning?.winnings,
                                isFreeOrder = ((productOrder.cost ?: -1L) == 0L),
                                channelType = productOrder.channel ?: ChannelType.UNKNOWN
                            )
                            tickets.add(ticketOverview)
                        }
                    }
                }

                // The result is copied into a NumbersResult for the DrawResult, while drawnNumbers
                // below receives the original result object as is.
                val result = drawResultAndWinnings.drawResult?.result?.let {
                    NumbersResult(
                        it.numbers,
                        it.bonusFactor
                    )
                }
                val drawResult = DrawResult(
                    drawResultAndWinnings.drawResult?.drawId,
                    drawResultAndWinnings.drawResult?.drawDateTime,
                    drawResultAndWinnings.drawResult?.drawStatus,
                    result
                )


                // Overviews built here carry no detail info and no replayable tickets, so
                // productOrderIds falls back to this single productOrderId. readBarcode is passed
                // through unchanged from the caller.
                ProductOrderOverview(
                    draw = drawResult,
                    tickets = tickets.toList(),
                    productOrderId = productOrder?.productOrderId,
                    scanResult = true,
                    drawnNumbers = drawResultAndWinnings.drawResult?.result,
                    myDrawResultDetailsInfo = null,
                    replayableTickets = emptyList(),
                    readBarcode = readBarcode
                )

            }?.sortedWith { first, second ->
                // A draw without a date sorts first.
                compareValues(first.draw.drawDateTime, second.draw.drawDateTime)
            }
        }
    }
}
