/*
 * Holds a token response, an optional UUID token and an optional expiresIn string, read from JSON
 * by Moshi and passed between components as a Parcelable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID

data class NedwinPortalApiModelsAuthenticationResponsesTokenResponse(

    @Json(name = "token")
    val token: UUID? = null,

    @Json(name = "expiresIn")
    val expiresIn: String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID is Serializable, so writeSerializable stores it, null included, and
        // readSerializable in the Creator restores it before the cast to UUID?.
        out.writeSerializable(token)
        // expiresIn stays a String; nothing in this class parses it into a number or duration.
        out.writeString(expiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NedwinPortalApiModelsAuthenticationResponsesTokenResponse> {
        override fun createFromParcel(out: Parcel) = NedwinPortalApiModelsAuthenticationResponsesTokenResponse(
            out.readSerializable() as UUID?,
            out.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<NedwinPortalApiModelsAuthenticationResponsesTokenResponse>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<NedwinPortalApiModelsAuthenticationResponsesTokenResponse> = Creator()
    }
}
