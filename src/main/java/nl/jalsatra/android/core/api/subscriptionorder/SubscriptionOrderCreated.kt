/*
 * Wraps a subscription change response so it can be passed as a Parcelable. It hands the whole
 * parcel layout to the response's own writeToParcel and reads it back with the parcelize creator
 * for that type.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import kotlinx.parcelize.parcelableCreator

data class SubscriptionOrderCreated(
    val response: LuckyDaySubscriptionChangeResponse
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Equality and hashing depend only on the wrapped response, so two wrappers are equal exactly
     * when their responses are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects both null and other classes, since null?.javaClass is
        // null.
        if (javaClass != other?.javaClass) return false

        other as SubscriptionOrderCreated

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nothing else is written, so the parcel holds only the response's data and
        // createFromParcel must read it with that same type's creator.
        response.writeToParcel(out, flags)
    }

    class SubscriptionOrderCreatedCreator : Parcelable.Creator<SubscriptionOrderCreated> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrderCreated {
            // parcelableCreator finds the CREATOR of LuckyDaySubscriptionChangeResponse, so the
            // read mirrors writeToParcel exactly.
            return SubscriptionOrderCreated(
                response = parcelableCreator<LuckyDaySubscriptionChangeResponse>().createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<SubscriptionOrderCreated?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrderCreated> = SubscriptionOrderCreatedCreator()
    }
}
