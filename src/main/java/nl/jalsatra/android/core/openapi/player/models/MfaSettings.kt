/*
 * Holds a nullable MFA enabled flag read from JSON by Moshi and passed through a Parcel in a form
 * that keeps null, true and false apart.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MfaSettings(

    @Json(name = "enabled")
    val enabled: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MfaSettings> = object : Parcelable.Creator<MfaSettings> {
            override fun createFromParcel(parcel: Parcel): MfaSettings {
                // The first int is a presence flag, and the second int is read only when that flag
                // is nonzero, so a null written as a single 0 uses just one int.
                return MfaSettings(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MfaSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tempEnabled = enabled
        if (tempEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempEnabled) 1 else 0)
        }
    }
}
