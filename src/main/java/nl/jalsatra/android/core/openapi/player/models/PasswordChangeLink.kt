/*
 * Wraps one optional link string for Moshi JSON and for Parcel transport; its single slot is
 * written and read as-is, so a null link survives the round trip.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PasswordChangeLink(

    @Json(name = "link")
    val link: String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PasswordChangeLink> {
        override fun createFromParcel(out: Parcel) = PasswordChangeLink(
            out.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PasswordChangeLink>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<PasswordChangeLink> = Creator()
    }
}
