/*
 * Holds the result of a mobile login, where every field may be absent and defaults to null. The
 * Parcel writer and reader follow constructor order: four strings, then the optional expiry. A
 * field changed on one side must be changed on the other.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MobileLoginResponse(

    @Json(name = "encryptedUsername")
    val encryptedUsername: kotlin.String? = null,

    @Json(name = "encryptedPassword")
    val encryptedPassword: kotlin.String? = null,

    @Json(name = "accessToken")
    val accessToken: kotlin.String? = null,

    @Json(name = "playerId")
    val playerId: kotlin.String? = null,

    @Json(name = "expiresInMinutes")
    val expiresInMinutes: kotlin.Int? = null,

) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileLoginResponse> =
            object : Parcelable.Creator<MobileLoginResponse> {
                // The four strings come back in write order, and a null string stays null.
                override fun createFromParcel(source: Parcel): MobileLoginResponse = MobileLoginResponse(
                    source.readString(),

                    source.readString(),

                    source.readString(),

                    source.readString(),

                    if (source.readInt() == 0) null else source.readInt(),

                )

                override fun newArray(size: Int): Array<MobileLoginResponse?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(encryptedUsername)
        writeString(encryptedPassword)
        writeString(accessToken)
        writeString(playerId)
        // A presence marker (0 = null) precedes the value.
        expiresInMinutes?.run{
            writeInt(1)
            writeInt(this)
        } ?: writeInt(0)
    }
}
