/*
 * Carries the three required credentials of a mobile login as JSON and as a Parcel. Both Parcel
 * methods handle username, password and secret in that same order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MobileLoginRequest(

    @Json(name = "username")
    val username: kotlin.String,

    @Json(name = "password")
    val password: kotlin.String,

    @Json(name = "secret")
    val secret: kotlin.String,

) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileLoginRequest> =
            object : Parcelable.Creator<MobileLoginRequest> {
                // Each !! throws if a string reads back as null. writeToParcel never writes null
                // here because the properties are non-null, so only a parcel from elsewhere or a
                // misaligned parcel can fail.
                override fun createFromParcel(source: Parcel): MobileLoginRequest = MobileLoginRequest(
                    source.readString()!!,

                    source.readString()!!,

                    source.readString()!!,

                )

                override fun newArray(size: Int): Array<MobileLoginRequest?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(username)
        writeString(password)
        writeString(secret)
    }
}
