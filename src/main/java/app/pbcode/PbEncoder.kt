package app.pbcode

import nl.jalsatra.android.core.api.order.OrderTicket

/**
 * The offline shop code for an order, used when the code cannot be prepared online: the number of
 * draws, then per ticket its sorted numbers, stake in cents and add-on flag. The shop terminal's
 * own format is not known here, so this is a plain readable form of the same data.
 */
object PbEncoder {
    fun encode(tickets: List<OrderTicket>, draws: Int): String =
        tickets.joinToString(separator = ";", prefix = "$draws;") { ticket ->
            ticket.numbers.sorted().joinToString(",") + "/" + ticket.stake + "/" + (if (ticket.addOn) 1 else 0)
        }
}
