/*
 * Wraps the list of configured bonuses returned as JSON and parcels it as a presence flag, then a
 * count, then each ConfiguredBonus written inline in array order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ConfiguredBonusesResponse (

    @Json(name = "configuredBonuses")
    val configuredBonuses: Array<ConfiguredBonus>? = null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array writes only 0, while an empty array writes 1 and then a count of 0, so the
        // two cases stay distinct after reading.
        if (configuredBonuses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(configuredBonuses.size)
            configuredBonuses.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ConfiguredBonusesResponse>
                = object : Parcelable.Creator<ConfiguredBonusesResponse> {
            // The array size comes from the second int, and the initializer calls createFromParcel
            // once per index in order, taking each bonus exactly as written; for example, flag 1
            // and count 2 yield two bonuses.
            override fun createFromParcel(parcelIn: Parcel): ConfiguredBonusesResponse
                    = ConfiguredBonusesResponse(
                configuredBonuses = if (parcelIn.readInt() == 0) null else Array(parcelIn.readInt()) { ConfiguredBonus.CREATOR.createFromParcel(parcelIn) }
            )

            override fun newArray(size: Int): Array<ConfiguredBonusesResponse?> {
                return arrayOfNulls<ConfiguredBonusesResponse>(size)
            }
        }
    }
}
