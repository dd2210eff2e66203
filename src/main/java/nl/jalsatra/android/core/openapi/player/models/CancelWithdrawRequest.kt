/*
 * Carries the reference of a withdrawal to cancel, both as JSON through Moshi and as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CancelWithdrawRequest (

    @Json(name = "reference")
    val reference: String? = null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // writeString accepts null, so this field needs no presence flag, and readString gives
        // back null for it.
        out.writeString(reference)

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelWithdrawRequest> = Creator()

    }

    class Creator: Parcelable.Creator<CancelWithdrawRequest> {

        override fun newArray(size: Int): Array<CancelWithdrawRequest?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): CancelWithdrawRequest {

            return CancelWithdrawRequest(
                reference = parcel.readString()
            )
        }

    }


    override fun describeContents(): Int = 0
}
