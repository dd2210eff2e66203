/*
 * Holds one required password for a check request, as a Moshi JSON body and as a Parcelable with a
 * single string slot.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PasswordCheckRequest(

    @Json(name = "password")
    val password: String

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasswordCheckRequest> {
        /**
         * Because password is non-null, writeToParcel never stores null, so the String cast holds
         * for parcels this class wrote.
         */
        override fun createFromParcel(out: Parcel) = PasswordCheckRequest(
            out.readString() as String
        )

        override fun newArray(size: Int) = arrayOfNulls<PasswordCheckRequest>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<PasswordCheckRequest> = Creator()
    }
}
