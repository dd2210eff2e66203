/*
 * Success callback for order creation. It first drops the cached pending transaction, but only
 * when that cached entry's id equals this order's id, so a transaction for another order stays
 * cached. It then publishes an Ordered status built from the order and the creation result.
 */
package app.ui

import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.payment.DepositViewModel

class OrderCreatedHandler(
    val viewModel: DepositViewModel,
    val orderId: String,
    val order: ProductOrder
) : Function1<ProductOrderCreated, Unit> {

    override fun invoke(orderCreated: ProductOrderCreated) {
        viewModel.walletRepository.get<Transaction>("payment_transaction", Transaction::class.java)?.let {
            if (it.id == orderId) viewModel.walletRepository.remove("payment_transaction")
        }

        viewModel.orderStatus.setValue(OrderStatus.Ordered(order, orderCreated))
    }
}
