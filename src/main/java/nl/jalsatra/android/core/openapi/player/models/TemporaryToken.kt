/*
 * Wraps an optional temporary token string that Moshi maps from JSON, so that it can be passed
 * through an Android Parcel.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

data class TemporaryToken (

    @Json(name = "temporaryToken")
    val temporaryToken: kotlin.String? = null
) : android.os.Parcelable {
    companion object CREATOR : android.os.Parcelable.Creator<TemporaryToken>{ override fun createFromParcel(parcel: android.os.Parcel): TemporaryToken = TemporaryToken(parcel.readString())
        override fun newArray(size: kotlin.Int): Array<TemporaryToken?> = arrayOfNulls(size)
    }

    override fun describeContents(): kotlin.Int = 0
    /**
     * The token is the only value, written as one string, so a null token stays null after a round
     * trip.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) { dest.writeString(temporaryToken)
    }
}
