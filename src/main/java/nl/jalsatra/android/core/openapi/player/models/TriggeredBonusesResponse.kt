/*
 * Carries an optional array of ClaimedBonus values, mapped from the JSON key "triggeredBonuses" by
 * Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on the layout. Each element is written and read by
 * ClaimedBonus's own parcel methods, so a change there also changes this layout.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TriggeredBonusesResponse(

    @Json(name = "triggeredBonuses")
    val triggeredBonuses: Array<ClaimedBonus>? = null

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the length and each element
        val bonuses = triggeredBonuses
        if (bonuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty array writes flag 1 and size 0, so it comes back as an empty array rather
            // than null.
            dest.writeInt(bonuses.size)
            for (bonus in bonuses) {
                bonus.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriggeredBonusesResponse> = object : Parcelable.Creator<TriggeredBonusesResponse> {
            // The first readInt is the presence flag. Only when it is nonzero is the count read
            // and that many elements built in order.
            override fun createFromParcel(source: Parcel) = TriggeredBonusesResponse(
                if (source.readInt() == 0) null
                else Array(source.readInt()) { ClaimedBonus.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int) = arrayOfNulls<TriggeredBonusesResponse?>(size)
        }
    }
}
