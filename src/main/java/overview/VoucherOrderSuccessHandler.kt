/*
 * Applies a created voucher order to the view model. It sets the checkout price, the discount and
 * a balance-based order status, then runs a gaming-limit check. It clears the saved order status
 * and the voucher input and records the ticket id as the pending voucher code. Voucher-redeem
 * tracking runs only when a refresh was requested and the id is present.
 */
package overview

import app.format.Formatters
import wallet.totalBalanceInCents
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel

class VoucherOrderSuccessHandler(
    private val ticketId: String?,
    private val limitGroup: LimitGroup?,
    private val viewModel: PlayOverviewVoucherViewModel,
    private val shouldRefresh: Boolean,
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // The response must be a Pair of created order and wallet balances, or the cast throws.
        val (order, walletBalances) = response as Pair<ProductOrderCreated, WalletBalances>
        val paymentAmount = order.price
        // An order price of 1250 cents is formatted from 12.5.
        viewModel.checkoutHint.value = Formatters.formatPrice(paymentAmount / 100.0)
        if (order.discount > 0) {
            viewModel.discountAmount.value = order.discount
        } else {
            viewModel.discountAmount.value = null
        }
        // With 1000 cents in the wallet and a 1250 price, the remainder is -250, giving
        // InsufficientBalance(250).
        val remainingBalance = walletBalances.totalBalanceInCents() - paymentAmount
        viewModel.orderStatus.value = if (remainingBalance < 0) {
            OrderStatus.InsufficientBalance(-remainingBalance.toInt())
        } else {
            OrderStatus.AllOk
        }
        viewModel.onAmountSelected(order.price)
        val blockingError = viewModel.checkGamingLimits(limitGroup, paymentAmount)
        if (blockingError != null) {
            viewModel.error.value = blockingError
        }
        // Once cleared, a later VoucherVerifyErrorHandler call has no earlier status to restore.
        viewModel.lastOrderStatus = null
        viewModel.pendingVoucherCode.value = ticketId
        viewModel.discountCodeGiven.value = false
        viewModel.voucherCode.value = ""
        if (shouldRefresh && ticketId != null) {
            viewModel.trackVoucherRedeem(ticketId, true)
        }
    }
}
