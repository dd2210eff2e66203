/*
 * Holds a player's marketing attributes, a btag string plus unread-message and loyalty flags, for
 * Moshi JSON and Android parcelling. The parcel layout is btag as a string, then each nullable
 * flag as a presence int and, when present, a value int. createFromParcel reads the fields back in
 * exactly this order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MarketingDetails(
    @Json(name = "btag")
    val btag: String? = null,

    /* Indicates whether the player has unread messages. */
    @Json(name = "hasUnreadMessages")
    val hasUnreadMessages: Boolean? = false,

    /* Flag indicating whether the player is a loyalty member. */
    @Json(name = "isLoyaltyMember")
    val isLoyaltyMember: Boolean? = false
): Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        return "MarketingDetails(btag=$btag, " +
                "hasUnreadMessages=$hasUnreadMessages, " +
                "isLoyaltyMember=$isLoyaltyMember)"
    }

    /**
     * A null flag writes only 0, true writes 1,1 and false writes 1,0, so null and false stay
     * distinct after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(btag)
        if (hasUnreadMessages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasUnreadMessages == true) 1 else 0)
        }
        if (isLoyaltyMember == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLoyaltyMember == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MarketingDetails> {
        /**
         * The arguments are evaluated top to bottom, matching the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = MarketingDetails(
            btag = parcel.readString(),
            hasUnreadMessages = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isLoyaltyMember = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MarketingDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MarketingDetails> = Creator()
    }
}
