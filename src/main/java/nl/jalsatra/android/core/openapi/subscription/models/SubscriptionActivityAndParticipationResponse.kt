/*
 * Carries whether a subscription is active plus an array of per-draw participation entries, both
 * read from JSON under their Moshi names, and flattens them into a parcel. writeToParcel and
 * createFromParcel must stay in step. Each nullable field is preceded by an int flag, 1 when
 * present and 0 when null, and the array also carries its length before its elements. Equality and
 * hashing use array contents, so the order of participation entries matters.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class SubscriptionActivityAndParticipationResponse(
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "participationByDraw")
    val participationByDraw: Array<DrawParticipation>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        isActive?.let {
            out.writeInt(1)
            // Example: isActive = false writes 1 then 0, while a null isActive writes a single 0.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        participationByDraw?.let {
            out.writeInt(1)
            // Elements are written inline through their own writeToParcel with no per-element null
            // flag, so the reader rebuilds exactly this many DrawParticipation items in the same
            // order.
            out.writeInt(it.size)
            for (participationByDraw in it) {
                participationByDraw.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionActivityAndParticipationResponse) {
            return false
        }
        if (isActive != other.isActive) {
            return false
        }
        if (!participationByDraw.contentEquals(other.participationByDraw)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null isActive, so null and absent values hash
        // alike.
        var result = isActive.hashCode()
        result = 31 * result + (participationByDraw?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionActivityAndParticipationResponse(isActive=$isActive, participationByDraw=${participationByDraw.contentToString()})"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionActivityAndParticipationResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionActivityAndParticipationResponse {
            // The first int is the presence flag, and only a nonzero flag causes a second int to
            // be read as the boolean value.
            val isActive = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt() != 0
            }
            // The Array initializer runs once per index in order, so each call consumes the next
            // serialized element from the parcel.
            val participationByDraw = when (parcel.readInt()) {
                0 -> null
                else -> Array(parcel.readInt()) { parcelableCreator<DrawParticipation>().createFromParcel(parcel) }
            }
            return SubscriptionActivityAndParticipationResponse(
                isActive,
                participationByDraw
            )
        }

        override fun newArray(size: Int): Array<SubscriptionActivityAndParticipationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
