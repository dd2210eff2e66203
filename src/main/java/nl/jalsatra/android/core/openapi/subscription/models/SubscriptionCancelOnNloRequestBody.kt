/*
 * Pairs a subscription UUID with sale details as a cancellation request body and parcels both. The
 * UUID goes into the parcel through Java serialization and the sale details through their own
 * writeToParcel, so createFromParcel must read them back in that same order. Both fields are
 * non-null, so no presence flags are written.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class SubscriptionCancelOnNloRequestBody(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID implements Serializable, which lets writeSerializable store it directly.
        out.writeSerializable(subscriptionId)
        saleDetails.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionCancelOnNloRequestBody) {
            return false
        }
        if (subscriptionId != other.subscriptionId) {
            return false
        }
        if (saleDetails != other.saleDetails) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two field hashes with the usual multiply-by-31 step, so swapping the field
        // order would change the result.
        var result = subscriptionId.hashCode()
        result = 31 * result + saleDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionCancelOnNloRequestBody(subscriptionId=$subscriptionId, saleDetails=$saleDetails)"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionCancelOnNloRequestBody> {
        override fun createFromParcel(parcel: Parcel): SubscriptionCancelOnNloRequestBody {
            // The cast to UUID fails with an exception if readSerializable returns null or another
            // type, so a malformed parcel throws here rather than yielding a half-built body.
            return SubscriptionCancelOnNloRequestBody(
                parcel.readSerializable() as UUID,
                SaleDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubscriptionCancelOnNloRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
