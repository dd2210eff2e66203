/*
 * Maps an order overview to the number of tickets it holds.
 */
package app.result

import nl.jalsatra.android.product.ProductOrderOverview

val OrderCountMapper = { input: ProductOrderOverview ->
    input.tickets.size
}
