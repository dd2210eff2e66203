/*
 * Wraps the array of issuers and parcels it as a flag, a count, then each IdealIssuer written
 * inline. Reading mirrors this and rebuilds every element through IdealIssuer.CREATOR.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class IdealIssuersResponse (

    @Json(name = "issuers") val issuers: kotlin.Array<nl.jalsatra.android.core.openapi.player.models.IdealIssuer>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        with (out) {
            // Null writes only 0, while an empty array writes 1 and then size 0, so the two stay
            // distinct after a round trip.
            if (issuers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                        val size = issuers.size
                writeInt(size)
                // Elements carry no flags of their own, and the element type does not allow null.
                issuers.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IdealIssuersResponse> {
        override fun createFromParcel(parcel: Parcel): nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse {
            // Array reads the count first, then calls createFromParcel that many times in order.
            return IdealIssuersResponse(
            issuers = if ( parcel.readInt() == 0) null else Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.player.models.IdealIssuer.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<nl.jalsatra.android.core.openapi.player.models.IdealIssuersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
