/*
 * Carries the ticket identifier and ticket URL from an MFA enable response. Moshi maps it from
 * JSON, and it travels between Android components as a Parcelable, so writeToParcel and CREATOR
 * must agree on field order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MfaEnableResponse(

    @Json(name = "ticketId")
    val ticketId: String? = null,

    @Json(name = "ticketUrl")
    val ticketUrl: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MfaEnableResponse> = object : Parcelable.Creator<MfaEnableResponse> {
            override fun createFromParcel(parcel: Parcel): MfaEnableResponse {
                // Reads in the order writeToParcel writes, ticketId then ticketUrl; reversing
                // either side would swap the two values.
                return MfaEnableResponse(
                parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MfaEnableResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(ticketId)
        dest.writeString(ticketUrl)
    }
}
