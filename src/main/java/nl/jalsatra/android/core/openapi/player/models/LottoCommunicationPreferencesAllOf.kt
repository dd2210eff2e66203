/*
 * Holds only the optional drawResultsEmail flag, mapped to JSON through Moshi and passable as a
 * Parcelable. writeToParcel writes one int for null and two for a set value, so createFromParcel
 * reads the value int only after a nonzero presence int.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LottoCommunicationPreferencesAllOf(

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    // Written as a presence flag followed by the value as an int.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.drawResultsEmail) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LottoCommunicationPreferencesAllOf> {
        /**
         * A leading 0 yields null, and any nonzero second int yields true.
         */
        override fun createFromParcel(parcel: Parcel): LottoCommunicationPreferencesAllOf = LottoCommunicationPreferencesAllOf(
                drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LottoCommunicationPreferencesAllOf?> = arrayOfNulls(size)
    }
}
