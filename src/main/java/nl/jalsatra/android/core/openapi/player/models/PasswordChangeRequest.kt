/*
 * Carries the old and new password for a change request, serialised to JSON by Moshi and to a
 * Parcel in oldPassword, newPassword order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PasswordChangeRequest(

    @Json(name = "oldPassword")
    val oldPassword: String,

    @Json(name = "newPassword")
    val newPassword: String

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(oldPassword)
        out.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasswordChangeRequest> {
        /**
         * Reads must follow that same order, because swapping them would silently exchange the two
         * passwords; a null in either slot makes the String cast throw.
         */
        override fun createFromParcel(out: Parcel) = PasswordChangeRequest(
            out.readString() as String,
            out.readString() as String
        )

        override fun newArray(size: Int) = arrayOfNulls<PasswordChangeRequest>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<PasswordChangeRequest> = Creator()
    }
}
