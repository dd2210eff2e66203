/*
 * Pairs a required email with a required password, for Moshi JSON and for passing through a
 * Parcel.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ChangeEmailRequest (

    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Neither field is nullable, so both are written without flags, and createFromParcel must
        // read email first and password second.
        out.writeString(email)
        out.writeString(password)

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChangeEmailRequest> = Creator()

    }

    class Creator: Parcelable.Creator<ChangeEmailRequest> {

        override fun newArray(size: Int): Array<ChangeEmailRequest?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ChangeEmailRequest {

            // The !! calls throw if the parcel holds null, which keeps both fields non-null.
            return ChangeEmailRequest(
                email = parcel.readString()!!,
                password = parcel.readString()!!
            )
        }

    }


    override fun describeContents(): Int = 0
}
