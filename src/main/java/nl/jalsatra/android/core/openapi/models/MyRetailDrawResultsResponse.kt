/*
 * Pairs an optional draw result with an optional array of retail ticket results, mapped from JSON
 * by Moshi and made Parcelable. Each nullable field is written as an int flag followed by its
 * data, and CREATOR reads the same flags back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MyRetailDrawResultsResponse(

    @Json(name = "draw")
    val draw: DrawResult? = null,

    @Json(name = "retailTicketResults")
    val retailTicketResults: Array<RetailTicketResult>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (draw == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            draw.writeToParcel(out, flags)
        }
        // An empty array is not null: it writes flag 1 and size 0, and comes back as an empty
        // array.
        if (retailTicketResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(retailTicketResults.size)
            retailTicketResults.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyRetailDrawResultsResponse> = object : Parcelable.Creator<MyRetailDrawResultsResponse> {
            override fun createFromParcel(parcel: Parcel): MyRetailDrawResultsResponse {
                // Kotlin evaluates the arguments left to right, so the draw's flag and data are
                // consumed before the array's flag is read.
                return MyRetailDrawResultsResponse(
                    if (parcel.readInt() == 0) null else DrawResult.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { RetailTicketResult.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<MyRetailDrawResultsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
