/*
 * Holds an optional SEPA error constant and an optional code string, mapped from JSON by Moshi and
 * made Parcelable by hand; writeToParcel and createFromParcel must keep the same field order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SepaErrorType(
    @Json(name = "error") val error: SepaError? = null,
    @Json(name = "code") val code: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SepaErrorType> {
        override fun createFromParcel(parcel: Parcel): SepaErrorType {
            return SepaErrorType(
                                parcel.readInt().let { if (it == 0) null else SepaError.valueOf(parcel.readString()!!) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SepaErrorType?> {
            return arrayOfNulls<SepaErrorType>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null error is written as a single 0; otherwise 1 is written, then the constant's name,
        // which createFromParcel turns back into the constant with SepaError.valueOf.
        error.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeString(error!!.name)}}
        out.writeString(code)
    }
}
