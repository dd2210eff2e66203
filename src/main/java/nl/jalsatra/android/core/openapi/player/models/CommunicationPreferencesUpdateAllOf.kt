/*
 * Wraps a single optional staatsloterij preference update under the same JSON key, using the same
 * flag-then-payload parcel layout as the larger update class.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesUpdateAllOf (

    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesUpdate? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes 0 when staatsloterij is null, otherwise 1 followed by the nested data.
     * createFromParcel reads this flag first to decide whether a payload follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (staatsloterij == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            staatsloterij.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CommunicationPreferencesUpdateAllOf> {
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesUpdateAllOf {
            return CommunicationPreferencesUpdateAllOf(
                if (parcel.readInt() == 0) null else StaatsloterijCommunicationPreferencesUpdate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommunicationPreferencesUpdateAllOf?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesUpdateAllOf> = Creator()
    }
}
