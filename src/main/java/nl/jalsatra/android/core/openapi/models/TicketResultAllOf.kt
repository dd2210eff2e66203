/*
 * Holds an optional array of DetailedWinnings, read from the JSON field "winningDetails" by Moshi
 * and copied through Android Parcels by hand. writeToParcel writes a presence flag, then the
 * count, then each element in order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class TicketResultAllOf(
    @Json(name = "winningDetails")
    val winningDetails: Array<DetailedWinnings>? = null
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 marks null, so it stays distinct from an empty array, which writes 1 and
        // then a size of 0.
        if (winningDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(winningDetails.size)
            winningDetails.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator: Parcelable.Creator<TicketResultAllOf> {
        override fun createFromParcel(parcel: Parcel): TicketResultAllOf {
            val winningDetails = if (parcel.readInt() == 0) {
                null
            } else {
                Array(parcel.readInt()) {
                    // Elements are read one after another in the order written; for example, flag
                    // 1 and size 2 read two DetailedWinnings.
                    parcelableCreator<DetailedWinnings>().createFromParcel(parcel)
                }
            }
            return TicketResultAllOf(winningDetails)
        }

        override fun newArray(size: Int): Array<TicketResultAllOf?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketResultAllOf> = Creator()
    }
}
