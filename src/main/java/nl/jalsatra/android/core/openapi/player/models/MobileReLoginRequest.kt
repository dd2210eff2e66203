/*
 * Carries re-login credentials as a Moshi JSON body (field names from @Json) and as a Parcelable
 * for Bundle or Intent transport. writeToParcel and Creator.createFromParcel must handle the four
 * strings in the same order, because a Parcel stores values by position, not by name.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MobileReLoginRequest(

    @Json(name = "encryptedUsername")
    val encryptedUsername: String,

    @Json(name = "encryptedPassword")
    val encryptedPassword: String,

    @Json(name = "secret")
    val secret: String,

    @Json(name = "newSecret")
    val newSecret: String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encryptedUsername)
        out.writeString(encryptedPassword)
        out.writeString(secret)
        out.writeString(newSecret)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MobileReLoginRequest> {
        /**
         * The first three reads are cast to String, so a null in one of those slots makes the cast
         * throw; only newSecret may come back null.
         */
        override fun createFromParcel(out: Parcel) = MobileReLoginRequest(
            out.readString() as String,
            out.readString() as String,
            out.readString() as String,
            out.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MobileReLoginRequest>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<MobileReLoginRequest> = Creator()
    }
}
