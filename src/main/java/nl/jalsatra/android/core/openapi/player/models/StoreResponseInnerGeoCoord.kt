/*
 * Holds an optional longitude and latitude that Moshi maps from JSON, and flattens them into an
 * Android Parcel and back. createFromParcel must read the values in the same order that
 * writeToParcel writes them, longitude first and then latitude.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

data class StoreResponseInnerGeoCoord (

    @Json(name = "longitude")
    val longitude: kotlin.Double? = null,
    @Json(name = "latitude")
    val latitude: kotlin.Double? = null
) : android.os.Parcelable {
    /**
     * Reads the longitude and then the latitude. A zero flag gives null and reads no double, so a
     * (null, 4.9) coordinate comes back as null and 4.9.
     */
    companion object CREATOR : android.os.Parcelable.Creator<StoreResponseInnerGeoCoord>{ override fun createFromParcel(parcel: android.os.Parcel): StoreResponseInnerGeoCoord = StoreResponseInnerGeoCoord(if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() != 0) parcel.readDouble() else null)
        override fun newArray(size: kotlin.Int): Array<StoreResponseInnerGeoCoord?> = arrayOfNulls(size)
    }

    override fun describeContents(): kotlin.Int = 0
    // Each nullable value is written as a presence flag followed by the value itself.
    override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) {
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
    }
}
