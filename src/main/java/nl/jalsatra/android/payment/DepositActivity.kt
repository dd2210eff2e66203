/*
 * Handles payment status updates: a balance update or a completed order is tracked, then the
 * success screen opens with the status attached and this screen closes. A balance update gets a
 * fresh random transaction id. An order reuses its created product order id when there is one and
 * records both a top-up and a purchase. Other statuses leave this screen open.
 */
package nl.jalsatra.android.payment

import android.content.Context
import android.content.Intent
import app.component.AppLocale
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import payments.PaymentActivity
import java.util.UUID

class DepositActivity : PaymentActivity() {
    override fun onOrderStatusChanged(orderStatus: OrderStatus) {
        if (orderStatus is OrderStatus.BalanceUpdated) {
            val transactionId = UUID.randomUUID().toString()
            paymentViewModel().trackTopUp(orderStatus.amount, transactionId)
            val intent = Intent(this, DepositSuccessActivity::class.java)
            // The success screen's pre-Android 13 path reads the status under this same key, so
            // both strings must stay equal.
            intent.putExtra("ORDER_STATUS_KEY", orderStatus)
            startActivity(intent)
            finish()
        } else if (orderStatus is OrderStatus.Ordered) {
            // Falls back to a random UUID when the created order has no id, so tracking always
            // gets an id.
            val transactionId = orderStatus.productOrderCreated.productOrderId ?: UUID.randomUUID().toString()
            // The top-up amount comes from the current transaction, or 0 when no transaction value
            // is set.
            paymentViewModel().trackTopUp(paymentViewModel().transaction.value?.amount ?: 0, transactionId)
            paymentViewModel().trackPurchase(this, transactionId, orderStatus.productOrder, orderStatus.productOrderCreated)

            val intent = Intent(this, DepositSuccessActivity::class.java)
            intent.putExtra("ORDER_STATUS_KEY", orderStatus)
            startActivity(intent)
            finish()
        } else {
            val locale = AppLocale.locale
        }
    }

    companion object {
        const val START_CODE = 0

        /**
         * Puts the product order under the base class's key even when it is null.
         */
        fun intent(context: Context, productOrder: ProductOrder?): Intent =
            Intent(context, DepositActivity::class.java).putExtra(PaymentActivity.KEY_PRODUCT_ORDER, productOrder)
    }
}
