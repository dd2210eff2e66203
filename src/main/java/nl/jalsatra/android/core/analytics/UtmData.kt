/*
 * Holds the four UTM campaign parameters taken from a `Uri` query and carries them across `Parcel`
 * boundaries.
 */
package nl.jalsatra.android.core.analytics

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UtmData(val campaign: String?, val source: String?, val term: String?, val content: String?) : Parcelable {
    /**
     * Gives an instance with every field null.
     */
    constructor() : this(null, null, null, null)

    override fun describeContents() = 0

    /**
     * The write order must match the read order in `createFromParcel`, or the fields come back
     * swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaign)
        out.writeString(source)
        out.writeString(term)
        out.writeString(content)
    }

    object UtmDataParser {
        @JvmStatic
        fun fromUri(uri: Uri?): UtmData = UtmData(uri?.getQueryParameter("utm_campaign"),
            uri?.getQueryParameter("utm_source"),
            uri?.getQueryParameter("utm_term"),
            uri?.getQueryParameter("utm_content"))
    }

    companion object CREATOR : Parcelable.Creator<UtmData> {
        override fun createFromParcel(parcel: Parcel): UtmData {
            return UtmData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UtmData?> {
            return arrayOfNulls(size)
        }
    }
}
