/*
 * Recomputes deposit options from the amount still missing, which is the price minus the wallet
 * balance; for example, a price of 1500 with a balance of 1000 gives 500.
 */
package app.ui

import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.payment.DepositViewModel

class OrderPriceHandler(
    val viewModel: DepositViewModel
) : Function1<ProductOrderCreated, Unit> {

    override fun invoke(orderCreated: ProductOrderCreated) {
        viewModel.updateDepositOptions(orderCreated.price - viewModel.walletBalance.toInt())
    }
}
