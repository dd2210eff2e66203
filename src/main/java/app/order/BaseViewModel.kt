/*
 * Exposes the first ticket's numbers as a sorted selection row whose maximum selection count
 * equals the ticket's number count.
 */
package app.order

import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

class BaseViewModel(productOrderOverview: ProductOrderOverview) : TicketItemBase(productOrderOverview) {

    val selectedNumberRow: SelectedNumberRow = SelectedNumberRow(
            ticket.numbers.sorted().toMutableList(),
            ticket.numbers.size
    )
}
