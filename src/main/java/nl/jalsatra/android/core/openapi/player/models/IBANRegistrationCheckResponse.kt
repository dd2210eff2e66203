/*
 * Holds the answer to an IBAN registration check and lets it pass between Android components as a
 * Parcel. Each nullable boolean is written as a presence flag followed by its value, and
 * createFromParcel reads the fields back in exactly the order writeToParcel wrote them.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IBANRegistrationCheckResponse (

    @Json(name = "ibanExists") val ibanExists: kotlin.Boolean? = null,

    @Json(name = "onlinePlayer") val onlinePlayer: kotlin.Boolean? = null,

    @Json(name = "maskedEmail") val maskedEmail: kotlin.String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with (out) {
            // A flag of 0 means null and no second int follows; for example, true is written as
            // 1,1 and false as 1,0.
            if (ibanExists == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (ibanExists) 1 else 0)
            }
            if (onlinePlayer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (onlinePlayer) 1 else 0)
            }
                    // writeString accepts null, so the masked email needs no separate flag.
                    writeString(maskedEmail)
        }
    }

    companion object CREATOR : Parcelable.Creator<IBANRegistrationCheckResponse> {
        override fun createFromParcel(parcel: Parcel): nl.jalsatra.android.core.openapi.player.models.IBANRegistrationCheckResponse {
            return IBANRegistrationCheckResponse(
            ibanExists = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            onlinePlayer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    maskedEmail = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.player.models.IBANRegistrationCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
