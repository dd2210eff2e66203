/*
 * Holds the address fields of an IdinAddressDetails value and moves them through a Parcel. The
 * optional house number uses a presence flag, and the five strings follow in declaration order,
 * which createFromParcel must match.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdinAddressDetails (

    @Json(name = "houseNumber") val houseNumber: kotlin.Int? = null,

    @Json(name = "houseNumberExtension") val houseNumberExtension: kotlin.String? = null,

    @Json(name = "street") val street: kotlin.String? = null,

    @Json(name = "postalCode") val postalCode: kotlin.String? = null,

    @Json(name = "city") val city: kotlin.String? = null,

    @Json(name = "country") val country: kotlin.String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with (out) {
            // let runs only when the number is present and returns Unit, so the elvis branch
            // writes 0 only for null; for example, house number 12 becomes 1,12.
            houseNumber?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
                    // Strings carry their own null marker, so they need no flags; swapping any two
                    // writes without changing the reader would mix up the fields.
                    writeString(houseNumberExtension)
                    writeString(street)
                    writeString(postalCode)
                    writeString(city)
                    writeString(country)
        }
    }

    companion object CREATOR : Parcelable.Creator<IdinAddressDetails> {
        override fun createFromParcel(parcel: Parcel): nl.jalsatra.android.core.openapi.player.models.IdinAddressDetails {
            return IdinAddressDetails(
            houseNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    houseNumberExtension = parcel.readString(),
                    street = parcel.readString(),
                    postalCode = parcel.readString(),
                    city = parcel.readString(),
                    country = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.player.models.IdinAddressDetails?> {
            return arrayOfNulls(size)
        }
    }
}
