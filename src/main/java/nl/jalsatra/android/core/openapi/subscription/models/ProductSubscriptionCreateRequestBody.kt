/*
 * Describes a subscription creation request made of sale details plus an array of items, mapped to
 * JSON by Moshi and made Parcelable. The Parcel layout is the SaleDetails block, then an int
 * count, then each item block in array order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class ProductSubscriptionCreateRequestBody(
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails,
    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<ProductSubscriptionCreateRequestBodySubscriptionItems>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            saleDetails.writeToParcel(this, flags)
            // The count lets the reader size the array. For three items this writes 3 and then
            // three item blocks.
            writeInt(subscriptionItems.size)
            subscriptionItems.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    public class Creator : Parcelable.Creator<ProductSubscriptionCreateRequestBody> {
        override fun createFromParcel(source: Parcel): ProductSubscriptionCreateRequestBody =
            with(source) {
                ProductSubscriptionCreateRequestBody(
                    saleDetails = SaleDetails.CREATOR.createFromParcel(source),
                    subscriptionItems = Array(readInt()) {
                        ProductSubscriptionCreateRequestBodySubscriptionItems.CREATOR.createFromParcel(
                            source
                        )
                    }
                )
            }

        override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBody?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBody> = Creator()
    }
}
