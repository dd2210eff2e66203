/*
 * Holds four optional whole-number amounts read from JSON by their Moshi names, and lets them be
 * passed between Android components as a Parcelable. writeToParcel writes each field in
 * declaration order as an int flag, 0 for null or 1 followed by the long. Creator.createFromParcel
 * reads flags and values back in that same order, so the two methods must always change together.
 * Android rebuilds instances through the companion CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Winnings (

    @Json(name = "amountNet")
    val amountNet: kotlin.Long? = null,

    @Json(name = "amountGross")
    val amountGross: kotlin.Long? = null,

    @Json(name = "numberOfFreeTickets")
    val numberOfFreeTickets: kotlin.Long? = null,

    @Json(name = "freeTicketAmount")
    val freeTicketAmount: kotlin.Long? = null

    ) : Parcelable {

    /**
     * Returns 0 because only ints and longs are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag, followed by the value when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amountNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(amountNet)
        }
        if (amountGross == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(amountGross)
        }
        if (numberOfFreeTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(numberOfFreeTickets)
        }
        if (freeTicketAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(freeTicketAmount)
        }
    }

    class Creator : Parcelable.Creator<Winnings> {

        override fun createFromParcel(parcel: Parcel): Winnings {
            // Arguments are positional, so each read block must match the write order; for
            // example, flags 1,0,0,1 with values 500 and 2 give amountNet 500 and freeTicketAmount
            // 2, with the other two null.
            return Winnings(
                    if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readLong()
                    }
                ,
                    if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readLong()
                    }
                ,
                    if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readLong()
                    }
                ,
                    if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readLong()
                    }
                
            )
        }

        override fun newArray(size: kotlin.Int): Array<Winnings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Winnings> = Creator()
    }
}
