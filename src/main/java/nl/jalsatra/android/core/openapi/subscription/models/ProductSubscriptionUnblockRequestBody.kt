/*
 * Wraps a single subscription id as a request body, mapped to the subscriptionId JSON key by Moshi
 * and passed between components as a Parcel.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

public data class ProductSubscriptionUnblockRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The Parcel holds only the serialised UUID, which createFromParcel reads back and
            // casts, so both sides must change together if a field is added.
            writeSerializable(subscriptionId)
        }
    }

    public class Creator : Parcelable.Creator<ProductSubscriptionUnblockRequestBody> {
        override fun createFromParcel(source: Parcel): ProductSubscriptionUnblockRequestBody =
            with(source) {
                ProductSubscriptionUnblockRequestBody(
                    subscriptionId = readSerializable() as UUID,
                )
            }

        override fun newArray(size: Int): Array<ProductSubscriptionUnblockRequestBody?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSubscriptionUnblockRequestBody> = Creator()
    }
}
