/*
 * Builds a number row from the first ticket's numbers, sorted ascending; an order without tickets
 * makes first() throw NoSuchElementException.
 */
package app.result

import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

val SelectedNumberRowMapper = { input : ProductOrderOverview ->
    val ticket = input.tickets.first().ticket
    SelectedNumberRow(ticket.numbers.sorted().toMutableList(), ticket.numbers.size)
}
