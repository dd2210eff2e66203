package app.payment.ui

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.payment.PaymentOption

class PaymentIcons(type: PaymentOption.Type) {
    val iconRes = when (type) {
        PaymentOption.Type.IDEAL -> R.drawable.ic_ideal
        PaymentOption.Type.CREDITCARD -> R.drawable.ic_creditcard
    }
    val labelRes = when (type) {
        PaymentOption.Type.IDEAL -> R.string.deposit_ideal
        PaymentOption.Type.CREDITCARD -> R.string.deposit_creditcard
    }
}
