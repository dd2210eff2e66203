/*
 * Bundles an encrypted username, a new password and a token for a password reset, mapped to JSON
 * by Moshi and written to a Parcel as three strings. All three are non-null, so every read in the
 * Creator is cast to String.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PasswordReset(

    @Json(name = "encryptedUsername")
    val encryptedUsername: String,

    @Json(name = "newPassword")
    val newPassword: String,

    @Json(name = "token")
    val token: String

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order here (username, password, token) must match the reads in createFromParcel.
        out.writeString(encryptedUsername)
        out.writeString(newPassword)
        out.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasswordReset> {
        override fun createFromParcel(out: Parcel) = PasswordReset(
            out.readString() as String,
            out.readString() as String,
            out.readString() as String
        )

        override fun newArray(size: Int) = arrayOfNulls<PasswordReset>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<PasswordReset> = Creator()
    }
}
