/*
 * Holds optional contact fields that Moshi maps by their JSON names, and moves them through an
 * Android Parcel with a hand-written writer and Creator. The Creator must read fields in exactly
 * the order writeToParcel writes them: email, phone number, then a presence flag followed by the
 * address.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Contact details of a player; every field is optional.
 */
data class ContactDetails(

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "address")
    val address: AddressDetails? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(phoneNumber)
        // A 0 or 1 flag goes before the address so the reader knows whether an AddressDetails
        // follows. Parcel's writeString and readString carry null strings themselves, so the two
        // string fields need no flag.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ContactDetails> {
        /**
         * Mirrors the writes: a flag of 0 gives a null address, and any other value reads an
         * AddressDetails through its generated creator.
         */
        override fun createFromParcel(parcel: Parcel) = ContactDetails(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<AddressDetails>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactDetails> = Creator()
    }
}
