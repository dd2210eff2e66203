/*
 * Bundles a draw result, the user's own draw results, retail ticket results and combined winnings
 * from one JSON response, and moves them through a Parcel. writeToParcel writes one presence flag
 * per field and hands nested objects to their own writeToParcel. The Creator mirrors this with
 * each type's CREATOR, in the same field order. The array is stored as a flag, a count and then
 * each element inline, with no per-element flag.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyCombinedRetailDrawResultsResponse(
    @Json(name = "draw") val draw: DrawResult? = null,
    @Json(name = "myDrawResults") val myDrawResults: MyDrawResults? = null,
    @Json(name = "retailTicketResults") val retailTicketResults: Array<RetailTicketResult>? = null,
    @Json(name = "combinedWinnings") val combinedWinnings: GrossWinnings? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (draw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes its fields straight after the flag, so DrawResult.CREATOR
            // must consume exactly what DrawResult.writeToParcel produced or every later field is
            // misread.
            draw.writeToParcel(out, flags)
        }
        if (myDrawResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            myDrawResults.writeToParcel(out, flags)
        }
        if (retailTicketResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retailTicketResults.size)
            for (item in retailTicketResults) {
                item.writeToParcel(out, flags)
            }
        }
        if (combinedWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            combinedWinnings.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<MyCombinedRetailDrawResultsResponse> {
        override fun createFromParcel(parcel: Parcel): MyCombinedRetailDrawResultsResponse {
            return MyCombinedRetailDrawResultsResponse(
                if (parcel.readInt() == 0) null else DrawResult.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else MyDrawResults.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    // Array runs this initializer once per index in ascending order, so elements
                    // come back in the order they were written; a count of 3 calls the creator
                    // three times.
                    RetailTicketResult.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) null else GrossWinnings.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<MyCombinedRetailDrawResultsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCombinedRetailDrawResultsResponse> = Creator()
    }
}
