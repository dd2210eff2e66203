/*
 * Wraps the single btag value as a Moshi-mapped model. It is parcelled as one nullable string,
 * which createFromParcel reads straight back.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MarketingDetailsCreate(
    @Json(name = "btag")
    val btag: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so an absent btag round-trips as null.
        out.writeString(btag)
    }

    class Creator : Parcelable.Creator<MarketingDetailsCreate> {
        override fun createFromParcel(parcel: Parcel) = MarketingDetailsCreate(
            btag = parcel.readString()
        )

        override fun newArray(size: Int): Array<MarketingDetailsCreate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MarketingDetailsCreate> = Creator()
    }
}
