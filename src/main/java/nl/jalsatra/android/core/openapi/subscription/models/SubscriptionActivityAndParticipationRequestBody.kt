/*
 * Carries a list of draw ID strings as a JSON request body (Moshi field "drawIds") and moves it
 * across Android parcels as one string array. Equality, hashing and the string form compare array
 * contents rather than array identity, so two bodies holding the same IDs in the same order are
 * equal.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionActivityAndParticipationRequestBody(
    @Json(name = "drawIds")
    val drawIds: Array<String>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Android's writeStringArray records a null array as a negative length, and
        // createStringArray turns that back into null, so the nullable field survives the round
        // trip without a separate presence flag.
        out.writeStringArray(drawIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionActivityAndParticipationRequestBody) {
            return false
        }
        // The null-safe contentEquals treats two null arrays as equal, but a null array and an
        // empty array as different.
        if (!drawIds.contentEquals(other.drawIds)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return drawIds?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "SubscriptionActivityAndParticipationRequestBody(drawIds=${drawIds.contentToString()})"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionActivityAndParticipationRequestBody> {
        override fun createFromParcel(parcel: Parcel): SubscriptionActivityAndParticipationRequestBody {
            return SubscriptionActivityAndParticipationRequestBody(
                parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionActivityAndParticipationRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
