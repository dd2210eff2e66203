/*
 * Holds a lead's opt-in details and single opt-in choice, each optional, and parcels them by hand.
 * Each nested object is preceded by a 0 or 1 presence flag. Reading back depends on the flag and
 * object of the first field being consumed before those of the second.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Preferences of a lead: the opt-in per contact channel and the single opt-in choice.
 */
data class LeadPreferences(

    @Json(name = "optInDetails")
    val optInDetails: LeadOptInDetails? = null,

    @Json(name = "singleOptInChoice")
    val singleOptInChoice: LeadSingleOptInChoice? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With both fields null the parcel holds just 0, 0. With only the choice set it holds 0,
        // 1, then the choice's own fields.
        if (optInDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            optInDetails.writeToParcel(out, flags)
        }
        if (singleOptInChoice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            singleOptInChoice.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<LeadPreferences> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the first flag and the opt-in
         * details are read before the second flag, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = LeadPreferences(
            if (parcel.readInt() == 0) null else LeadOptInDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<LeadSingleOptInChoice>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<LeadPreferences>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadPreferences> = Creator()
    }
}
