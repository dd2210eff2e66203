package app.payment.ui

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Locale
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.PaymentOption.Type

class PaymentOptionItem(paymentOption: PaymentOption, context: Context) {

    val name: String = paymentOption.name
    val label: String = context.getString(
        when (paymentOption.type) {
            Type.IDEAL -> R.string.deposit_ideal
            Type.CREDITCARD -> R.string.deposit_creditcard
        }
    )
    val icon: Drawable? = paymentOption.key.lowercase(Locale.ROOT)
        .let { context.resources.getIdentifier("ic_$it", "drawable", context.packageName) }
        .let { resourceId ->
            if (resourceId == 0) {
                when (paymentOption.type) {
                    Type.IDEAL -> {
                        context.getDrawable(R.drawable.ic_ideal)?.apply {
                            setTint(
                                context.getColor(R.color.payment_icon_color)
                            )
                        }
                    }
                    Type.CREDITCARD -> {
                        context.getDrawable(R.drawable.ic_creditcard)?.apply {
                            setTint(
                                context.getColor(R.color.payment_icon_color)
                            )
                        }
                    }
                }
            } else {
                return@let context.getDrawable(resourceId)
            }
        }
}
