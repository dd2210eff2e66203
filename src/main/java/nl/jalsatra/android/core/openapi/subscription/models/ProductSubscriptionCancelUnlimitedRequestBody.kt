/*
 * Carries a subscription id and required sale details as a request body, serialised to JSON by
 * Moshi and passed as a Parcel. Because saleDetails is non-null, no presence flag is written, so
 * the Parcel holds the UUID followed directly by the SaleDetails block.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

public data class ProductSubscriptionCancelUnlimitedRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(subscriptionId)
            saleDetails.writeToParcel(this, flags)
        }
    }

    public class Creator : Parcelable.Creator<ProductSubscriptionCancelUnlimitedRequestBody> {
        override fun createFromParcel(source: Parcel): ProductSubscriptionCancelUnlimitedRequestBody =
            with(source) {
                // Reads the UUID first, then hands the same Parcel to the SaleDetails creator,
                // mirroring writeToParcel.
                ProductSubscriptionCancelUnlimitedRequestBody(
                    subscriptionId = readSerializable() as UUID,
                    saleDetails = SaleDetails.CREATOR.createFromParcel(source)
                )
            }

        override fun newArray(size: Int): Array<ProductSubscriptionCancelUnlimitedRequestBody?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSubscriptionCancelUnlimitedRequestBody> = Creator()
    }
}
