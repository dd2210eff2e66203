/*
 * Converts an iDEAL issuer response into payment options. Each issuer that has both a description
 * and a value becomes an IDEAL option, kept in response order, and the VISA and Mastercard card
 * options are always appended after them. A null issuer list, or one with only incomplete entries,
 * still yields the two card options.
 */
package app.cache

import java.util.ArrayList
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse

object IdealIssuersMapper : (IdealIssuersResponse) -> List<PaymentOption> {
    override fun invoke(response: IdealIssuersResponse): List<PaymentOption> {
        val options: MutableList<PaymentOption> = ArrayList()

        response.issuers?.forEach {
            if (it.description != null && it.value != null) {
                options.add(
                    PaymentOption(
                        it.description,
                        it.value,
                        PaymentOption.Type.IDEAL
                    )
                )
            }
        }

        options.addAll(
            PaymentOption.Type.CREDITCARD.let { it ->
                listOf(
                    PaymentOption("VISA", "VISA", it),
                    PaymentOption("Mastercard", "MASTERCARD", it)
                )
            })
        return options.toList()
    }
}
