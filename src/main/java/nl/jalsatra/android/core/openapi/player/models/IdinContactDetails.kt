/*
 * Carries the optional contact fields of an iDIN result, mapped from JSON by Moshi, and parcels
 * them by hand. The Creator reads back in the write order: email, phone number, then a presence
 * flag and, if that flag is 1, an IdinAddressDetails.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Contact details of an iDIN transaction result; every field is optional.
 */
data class IdinContactDetails(

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "address")
    val address: IdinAddressDetails? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(phoneNumber)
        // The 0 or 1 flag lets the reader tell an absent address from a present one. A parcel
        // written with email "a" and no address holds "a", null, 0.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<IdinContactDetails> {
        /**
         * Arguments are evaluated left to right, so both strings are consumed before the flag,
         * which matches the order of writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = IdinContactDetails(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else IdinAddressDetails.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<IdinContactDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdinContactDetails> = Creator()
    }
}
