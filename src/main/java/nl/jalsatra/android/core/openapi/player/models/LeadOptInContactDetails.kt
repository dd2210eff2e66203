/*
 * Wraps the required phone number for a lead's opt-in contact as a Moshi-mapped Parcelable, stored
 * as one string slot in the parcel.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LeadOptInContactDetails(
    @Json(name = "phoneNumber")
    val phoneNumber: String
) : Parcelable {

    /**
     * The !! throws if the slot holds null. writeToParcel only ever writes the non-null
     * phoneNumber, so a parcel produced by this class yields a value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(phoneNumber)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadOptInContactDetails> {
        override fun createFromParcel(parcel: Parcel): LeadOptInContactDetails {
            return LeadOptInContactDetails(parcel)
        }

        override fun newArray(size: Int): Array<LeadOptInContactDetails?> {
            return arrayOfNulls(size)
        }
    }

}
