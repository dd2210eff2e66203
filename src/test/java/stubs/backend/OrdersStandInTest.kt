/*
 * Checks the stub's order flows through the generated order, player, checkout, retail and wallet
 * clients: verifying, buying, listing and settling orders, limits and vouchers, and shop tickets.
 * The shared order is two draws of one 300 ticket, so the sums below follow from 600 per order.
 * Backend state is changed between calls, through balance, limits, vouchers and the clock, to move
 * each flow on.
 */
package stubs.backend

import java.time.Clock
import java.time.Duration
import java.util.UUID
import nl.jalsatra.android.core.openapi.apis.CheckoutApi
import nl.jalsatra.android.core.openapi.apis.PlayerApi
import nl.jalsatra.android.core.openapi.apis.ProductOrderApi
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderPrepareRequest
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.player.apis.WalletApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrdersStandInTest : StandInTest(NOON) {
    private val orders = ProductOrderApi(game)
    private val mine = PlayerApi(game)
    private val ticket = Ticket(arrayOf(7, 21, 42, 63, 77), false, 300)
    /**
     * The price of 600 for this order, two times the 300 stake, shows that the first argument
     * counts draws.
     */
    private val order = ProductOrder(2, arrayOf(ticket))

    private fun balance(token: String) = WalletApi(players).walletBalance(token).cashBalance

    @Test
    fun anOrderNeedsTheBalanceLowersItAndShowsInMyOrders() {
        val token = login()
        // Verifying gives a price even with a zero balance; only creating the order is refused for
        // balance.
        assertEquals(600L, orders.productOrderVerify(token, productOrder = order).price)
        assertEquals("409 BALANCE_EXCEEDED", refusal { orders.productOrderCreate(token, UUID.randomUUID(), order) })

        player.balance = 1_000
        val transaction = UUID.randomUUID()
        val created = orders.productOrderCreate(token, transaction, order)
        // 1000 minus the 600 order leaves 400.
        assertEquals(400L, balance(token))
        // The transaction UUID is the key for a purchase: a second create with the same one is
        // refused.
        assertEquals("409 TRANSACTION_ALREADY_PROCESSED", refusal { orders.productOrderCreate(token, transaction, order) })
        val listed = mine.listMyProductOrders(token).productOrders!!.single()
        assertEquals(created.productOrderId, listed.productOrderId)
        assertEquals(ProductOrderStatus.PLAYING, listed.status)

        // Two days on, the old token is refused and both draws of the order are published.
        backend.clock = Clock.offset(NOON, Duration.ofDays(2))
        assertEquals("401 UNAUTHORIZED", refusal { balance(token) })
        val later = login()
        val details = mine.myProductOrderDetails(created.productOrderId!!, later)
        assertEquals(listOf(DrawStatusType.PUBLISHED, DrawStatusType.PUBLISHED), details.drawResultsAndWinnings!!.map { it.drawResult!!.drawStatus })
        val won = details.winningDetails!!.sumOf { it.winnings!!.amountGross!! }
        // Winnings of the settled draws are credited to the wallet on top of the 400 left.
        assertEquals(400L + won, balance(later))
        // The first draw of the order is 18 March, so its winnings match that day's entry in my
        // draw results.
        assertEquals(details.drawResultsAndWinnings!![0].drawWinnings!!.winnings!!.amountGross,
            mine.listMyDrawResults(later, "LDY20260318").results!!.single().drawWinnings!!.winnings!!.amountGross)
    }

    @Test
    fun limitsAndVouchersAreChecked() {
        val token = login()
        player.balance = 10_000
        player.limits["TURNOVER DAY"] = 500L
        // Three draws of 300 make 900, above the 500 left for the day.
        assertEquals("409 PLAYER_LIMIT_DAY_EXCEEDED", refusal { CheckoutApi(backend.url()).checkoutProcessPurchase(ProductOrder(3, arrayOf(ticket)), token) })

        val withVoucher = ProductOrder(2, arrayOf(ticket), voucherCode = "GRATIS")
        // The voucher code is refused until the backend has one of that name.
        assertEquals("409 VOUCHER_INVALID_CODE", refusal { orders.productOrderVerify(token, productOrder = withVoucher) })
        backend.orders.createVoucher("GRATIS", 300)
        assertEquals(300L, orders.productOrderVerify(token, productOrder = withVoucher).discount)
        CheckoutApi(backend.url()).checkoutProcessPurchase(withVoucher, token)
        // The 600 order minus the 300 discount costs 300.
        assertEquals(10_000L - 300, balance(token))
        // A voucher can be redeemed once; the second purchase with it is refused.
        assertEquals("409 VOUCHER_ALREADY_REDEEMED", refusal { CheckoutApi(backend.url()).checkoutProcessPurchase(withVoucher, token) })
    }

    @Test
    fun aShopTicketIsAddedByBarcodeAssociatedAndRemoved() {
        val prepared = orders.productOrderPrepare(ProductOrderPrepareRequest(1, arrayOf(ticket))).productOrderPrepareId!!
        // The stub sells the prepared order at a shop and returns the barcode printed on it.
        val barcode = backend.orders.sellAtShop(prepared)
        val retail = RetailTicketsApi(game)
        // A random UUID identifies the anonymous holder of the ticket before login.
        val anonymous = UUID.randomUUID()
        assertEquals("409 INVALID_BARCODE", refusal { retail.retailTicketAdd(RetailTicketAddRequest("000000000000000000"), anonymous) })
        val id = retail.retailTicketAdd(RetailTicketAddRequest(barcode), anonymous).productOrderDetails!!.productOrderId!!

        val token = login()
        // Associating moves the anonymous holder's tickets to the logged-in player; it reports one
        // ticket moved.
        assertEquals(1, retail.retailTicketAssociate(RetailTicketAssociateRequest(anonymous.toString()), "Bearer $token"))
        assertEquals(listOf(id), retail.myCombinedRetailDrawResults(token, "LDY20260318").retailTicketResults!!.map { it.retailTicketId })
        assertTrue(retail.retailTicketRemove(UUID.fromString(id), authorization = "Bearer $token"))
        // After removal the player's retail results for that draw are empty.
        assertEquals(0, retail.myCombinedRetailDrawResults(token, "LDY20260318").retailTicketResults!!.size)
    }
}
