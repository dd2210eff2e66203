/*
 * Bundles an optional draw result, optional draw winnings and an optional array of
 * DetailedWinnings, each nullable for Moshi. writeToParcel and createFromParcel walk the three
 * fields in the same order, each preceded by an int presence flag, so the two methods must change
 * together. Nested objects write and read their own fields through their own writeToParcel and
 * CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class TicketResult (

        @Json(name = "drawResult")
        val drawResult: DrawResultAndWinningsDrawResult? = null,

        @Json(name = "drawWinnings")
        val drawWinnings: DrawWinnings? = null,

        @Json(name = "winningDetails")
        val winningDetails: Array<DetailedWinnings>? = null

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.drawResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.drawResult.writeToParcel(parcel, flags)
        }
        if (this.drawWinnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.drawWinnings.writeToParcel(parcel, flags)
        }
        // For a present array the layout is flag 1, the size, then each element; two elements give
        // 1, 2, element, element.
        if (this.winningDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val values_winningDetails = this.winningDetails
            parcel.writeInt(values_winningDetails.size)
            values_winningDetails.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketResult> {
        /**
         * parcelableCreator from kotlinx.parcelize supplies the DetailedWinnings creator, called
         * once per element in written order.
         */
        override fun createFromParcel(parcel: Parcel) = TicketResult(
                if (parcel.readInt() == 0)
                    null
                else
                    DrawResultAndWinningsDrawResult.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    DrawWinnings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0)
                    null
                else
                    kotlin.Array(parcel.readInt()) { parcelableCreator<DetailedWinnings>().createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<TicketResult?> = arrayOfNulls(size)
    }
}
