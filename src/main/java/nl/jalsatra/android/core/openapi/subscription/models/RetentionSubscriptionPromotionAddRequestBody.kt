/*
 * Holds a sale-details record plus a promotion UUID, both mapped to JSON keys through Moshi
 * annotations, and lets the pair travel through an Android Parcel. The write method and the
 * private Parcel constructor must handle the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class RetentionSubscriptionPromotionAddRequestBody(

    @Json(name = "saleDetails")
    val saleDetails: nl.jalsatra.android.core.openapi.subscription.models.SaleDetails,

    @Json(name = "promotionId")
    val promotionId: UUID

): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetentionSubscriptionPromotionAddRequestBody> =
          object: Parcelable.Creator<RetentionSubscriptionPromotionAddRequestBody> {
            override fun createFromParcel(source: Parcel): RetentionSubscriptionPromotionAddRequestBody {
                return RetentionSubscriptionPromotionAddRequestBody(source)
            }
            override fun newArray(size: Int): Array<RetentionSubscriptionPromotionAddRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Sale details are written inline with no marker, so the private constructor must read
        // them first, straight through SaleDetails.CREATOR.
        saleDetails.writeToParcel(out, flags)
        out.writeSerializable(promotionId)
    }

    // Reads in write order, and the UUID comes back through Java serialization and is cast back to
    // UUID.
    private constructor(source: Parcel): this(
        saleDetails = nl.jalsatra.android.core.openapi.subscription.models.SaleDetails.CREATOR.createFromParcel(source),
        promotionId = source.readSerializable() as UUID
    )
}
