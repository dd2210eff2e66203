/*
 * Wraps the single drawResultsEmail consent flag, named in JSON through Moshi's @Json, and makes
 * it Parcelable. writeToParcel writes a presence int and, only when the flag is set, a 1/0 value
 * int. Creator.createFromParcel reads the same sequence, so null, false and true stay distinct
 * through the round trip.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesCreateWithDrawResultsEmailAllOf (
    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = false
) : Parcelable {
    class Creator : Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmailAllOf> {
        // A presence flag precedes the boolean value
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesCreateWithDrawResultsEmailAllOf =
            CommunicationPreferencesCreateWithDrawResultsEmailAllOf(
            drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<CommunicationPreferencesCreateWithDrawResultsEmailAllOf>(size)
    }

    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmailAllOf> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The let yields 1 for any non-null value, true or false, and null falls through the elvis
        // operator to 0.
        out.writeInt(drawResultsEmail?.let { 1 } ?: 0)
        drawResultsEmail?.let { out.writeInt(if (it) 1 else 0) }
    }
}
