/*
 * Wraps an optional subscription details object from a JSON response and parcels it. The parcel
 * holds a presence int first: either 1 followed by the nested object's own parcel data, or a lone
 * 0 for null. createFromParcel reads that flag to decide whether to call the nested CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionDetailsResponse(
    @Json(name = "subscription")
    val subscription: LuckyDaySubscriptionDetails? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        subscription?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionDetailsResponse) {
            return false
        }
        if (subscription != other.subscription) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null subscription hashes to 0 through Kotlin's nullable hashCode, matching equals,
        // where two null subscriptions compare equal.
        return subscription.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionDetailsResponse(subscription=$subscription)"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDetailsResponse {
            return SubscriptionDetailsResponse(
                when (parcel.readInt()) {
                    // Any nonzero flag, not only 1, counts as present and hands the rest of the
                    // parcel to LuckyDaySubscriptionDetails.CREATOR.
                    0 -> null
                    else -> LuckyDaySubscriptionDetails.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
