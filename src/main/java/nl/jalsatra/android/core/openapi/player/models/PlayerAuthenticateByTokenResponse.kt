/*
 * Holds the access token returned from token authentication. The token may be absent, so it is
 * nullable with a null default, and it is parcelled as one string.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PlayerAuthenticateByTokenResponse (

    @Json(name = "accessToken")
    val accessToken: kotlin.String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString carries null natively, so an absent token needs no presence flag.
        writeString(accessToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAuthenticateByTokenResponse> = object : Parcelable.Creator<PlayerAuthenticateByTokenResponse> {
            override fun newArray(size: Int): Array<PlayerAuthenticateByTokenResponse?> {
                return arrayOfNulls(size)
            }

            // Unlike the request types, this read has no !!, so a null token written earlier is
            // read back as null.
            override fun createFromParcel(source: Parcel): PlayerAuthenticateByTokenResponse = with(source) {
                PlayerAuthenticateByTokenResponse(
                    readString()
                )
            }
        }
    }
}
