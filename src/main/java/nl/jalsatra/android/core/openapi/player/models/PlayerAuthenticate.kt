/*
 * Carries a username and password login request, mapped to JSON by Moshi and parcelled as two
 * strings in that order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlayerAuthenticate (

    @Json(name = "username")
    val username: kotlin.String,

    @Json(name = "password")
    val password: kotlin.String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both properties are non-null, so no presence flags are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAuthenticate> = object : Parcelable.Creator<PlayerAuthenticate> {
            override fun newArray(size: Int): Array<PlayerAuthenticate?> {
                return arrayOfNulls(size)
            }

            // Reads follow the write order. A null string read fails the !! with a
            // NullPointerException instead of producing an instance with a null property.
            override fun createFromParcel(source: Parcel): PlayerAuthenticate = with(source) {
                PlayerAuthenticate(
                    readString()!!,
                    readString()!!
                )
            }
        }
    }
}
