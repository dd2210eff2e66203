/*
 * Carries only the staatsloterij communication preferences as parsed by Moshi and makes them
 * parcelable. writeToParcel writes a presence flag and, when the value is present, the nested
 * data, which Creator.createFromParcel reads back in the same order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesResponseAllOf(
    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferences? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<CommunicationPreferencesResponseAllOf> {
        /**
         * A zero flag yields null without reading further from the parcel; any other value hands
         * the rest of the stream to the nested CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesResponseAllOf = CommunicationPreferencesResponseAllOf(
            if (parcel.readInt() == 0) null else StaatsloterijCommunicationPreferences.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CommunicationPreferencesResponseAllOf?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommunicationPreferencesResponseAllOf> = Creator()
    }

    override fun describeContents(): Int = 0

    // The field is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        staatsloterij.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
