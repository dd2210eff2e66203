/*
 * Reports an age verification update made of a status and whether the age was validated, with each
 * field parcelled behind a presence flag. The status enum travels by its constant name and is
 * restored with valueOf.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdinAgeVerificationUpdateResponse (

    @Json(name = "status") val status: IdinStatus? = null,

    @Json(name = "ageValidated") val ageValidated: kotlin.Boolean? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with (out) {
            // Writing name pairs with valueOf on the reading side, which looks constants up by
            // name.
            status?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
            if (ageValidated == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (ageValidated) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IdinAgeVerificationUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse {
            // valueOf throws if the name matches no IdinStatus constant, and the !! assumes the
            // string after a 1 flag is non-null.
            return IdinAgeVerificationUpdateResponse(
                    status = if( parcel.readInt() == 0) null else nl.jalsatra.android.core.openapi.player.models.IdinStatus.valueOf(parcel.readString()!!),
            ageValidated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.player.models.IdinAgeVerificationUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
