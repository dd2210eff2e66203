/*
 * Carries the optional sendEmail flag of an Mfa enable request for Moshi JSON and Android
 * parcelling. The flag defaults to false but may be null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MfaEnableRequest(
        @Json(name = "sendEmail")
        val sendEmail: Boolean? = false
): Parcelable {
    override fun describeContents() = 0

    override fun toString(): String {
        return "MfaEnableRequest(sendEmail=$sendEmail)"
    }

    /**
     * Null is written as a single 0. Otherwise 1 precedes the value written as 1 or 0, and
     * createFromParcel reads that second int only when the first is nonzero.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sendEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sendEmail == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MfaEnableRequest> {
        override fun createFromParcel(parcel: Parcel) = MfaEnableRequest(
            sendEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MfaEnableRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MfaEnableRequest> = Creator()
    }
}
