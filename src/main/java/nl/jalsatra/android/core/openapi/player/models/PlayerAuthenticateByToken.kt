/*
 * Wraps a single JWT string sent for token authentication. Moshi maps it under the key jwt, and it
 * is parcelled as one string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlayerAuthenticateByToken (

    @Json(name = "jwt")
    val jwt: kotlin.String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The token is the only field, so the parcel holds exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int)  = with(dest) {
        writeString(jwt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAuthenticateByToken> = object : Parcelable.Creator<PlayerAuthenticateByToken> {
            override fun newArray(size: Int): Array<PlayerAuthenticateByToken?> {
                return arrayOfNulls(size)
            }

            // The !! throws NullPointerException if the parcel holds a null string, because jwt
            // cannot be null.
            override fun createFromParcel(source: Parcel): PlayerAuthenticateByToken = with(source) {
                PlayerAuthenticateByToken(
                    readString()!!
                )
            }
        }
    }
}
