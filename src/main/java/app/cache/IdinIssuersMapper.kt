/*
 * Converts an iDIN issuer response into verify options in response order, skipping any issuer that
 * lacks a description or a value. A null issuer list gives an empty list.
 */
package app.cache

import java.util.ArrayList
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinIssuersResponse

object IdinIssuersMapper : (IdinIssuersResponse) -> List<VerifyOption> {
    override fun invoke(response: IdinIssuersResponse): List<VerifyOption> {
        val options: MutableList<VerifyOption> = ArrayList()

        response.issuers?.forEach {
            if (it.description != null && it.value != null) {
                options.add(VerifyOption(it.description, it.value))
            }
        }
        return options.toList()
    }
}
