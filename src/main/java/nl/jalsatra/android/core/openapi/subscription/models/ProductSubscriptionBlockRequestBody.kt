/*
 * Holds the request body that Moshi serializes to block one subscription, pairing its id with the
 * moment the block takes effect and sale details.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSubscriptionBlockRequestBody(
    @Json(name = "subscriptionId") val subscriptionId: UUID,
    @Json(name = "blockMoment") val blockMoment: BlockMoment,
    @Json(name = "saleDetails") val saleDetails: SaleDetails
) : Parcelable {

    /**
     * Moshi reads and writes each constant by its Json name, which here equals both its name and
     * value.
     */
    enum class BlockMoment(val value: kotlin.String) {
    
        @Json(name = "IMMEDIATELY") IMMEDIATELY("IMMEDIATELY"),
        @Json(name = "LAST_PAID_DRAW") LAST_PAID_DRAW("LAST_PAID_DRAW");
    }
}
