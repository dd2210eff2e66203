/*
 * Carries one IdealIssuer value and description, and makes it Parcelable by writing both strings
 * in order and reading them back the same way.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdealIssuer (

    @Json(name = "value") val value: kotlin.String? = null,

    @Json(name = "description") val description: kotlin.String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with (out) {
            // Order matters here: createFromParcel reads value first, then description, and a null
            // string comes back as null.
            writeString(value)
            writeString(description)
        }
    }

    companion object CREATOR : Parcelable.Creator<IdealIssuer> {
        override fun createFromParcel(parcel: Parcel): nl.jalsatra.android.core.openapi.player.models.IdealIssuer {
            return IdealIssuer(
            value = parcel.readString(),
            description = parcel.readString()
            )
        }

        /**
         * The Parcelable contract needs this to build typed arrays, whose elements start as null.
         */
        override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.player.models.IdealIssuer?> {
            return arrayOfNulls(size)
        }
    }
}
