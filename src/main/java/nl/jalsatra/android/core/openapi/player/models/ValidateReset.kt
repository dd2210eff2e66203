/*
 * Wraps one required encryptedUsername string, mapped by Moshi and passed between Android
 * components as a Parcelable. The parcel holds only that string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ValidateReset(

    @Json(name = "encryptedUsername")
    val encryptedUsername: String

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encryptedUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateReset> = object : Parcelable.Creator<ValidateReset> {
            override fun createFromParcel(source: Parcel) = ValidateReset(
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ValidateReset?>(size)
        }
    }
}
