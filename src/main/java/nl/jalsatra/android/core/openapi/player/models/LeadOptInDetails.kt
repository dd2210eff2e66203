/*
 * Carries three optional opt-in flags for a lead, mapped from JSON by Moshi and sent through a
 * Parcel. Each nullable Boolean is encoded as ints, so an absent flag stays null rather than
 * becoming false after unparceling.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LeadOptInDetails(
    @Json(name = "whiteMail")
    val whiteMail: Boolean? = null,
    @Json(name = "phone")
    val phone: Boolean? = null,
    @Json(name = "email")
    val email: Boolean? = null
) : Parcelable {

    // Each value is stored as a presence flag followed by the boolean itself
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Writes 0 for null, or 1 followed by 1 or 0 for true or false. For example, whiteMail = true,
     * phone = null and email = false give the ints 1,1,0,1,0. The order whiteMail, phone, email
     * must match the constructor, which reads the second int only after a nonzero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (whiteMail == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (whiteMail) 1 else 0)
            }
            if (phone == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (phone) 1 else 0)
            }
            if (email == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (email) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadOptInDetails> {
        override fun createFromParcel(parcel: Parcel): LeadOptInDetails {
            return LeadOptInDetails(parcel)
        }

        override fun newArray(size: Int): Array<LeadOptInDetails?> {
            return arrayOfNulls(size)
        }
    }

}
