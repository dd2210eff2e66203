package app.result

import androidx.databinding.a_2
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview

/**
 * Numbers are sorted, and the row size equals the ticket's count of numbers.
 */
val SelectedNumberRowMapper = { input : ProductOrderOverview ->
    val ticket = a_2.R(input).ticket
    SelectedNumberRow(ticket.numbers.sorted().toMutableList(), ticket.numbers.size)
}
