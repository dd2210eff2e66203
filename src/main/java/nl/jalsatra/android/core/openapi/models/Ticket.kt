/*
 * Describes a ticket as chosen numbers, an add-on flag, a stake and an optional quick-pick flag.
 * These are parcelled in a fixed layout that createFromParcel must read in exactly the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Ticket (

        @Json(name = "numbers")
        val numbers: Array<Int>,

        @Json(name = "addOn")
        val addOn: Boolean = false,

        @Json(name = "stake")
        val stake: Long,

        @Json(name = "quickPicked")
        val quickPicked: Boolean? = false

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val values_numbers = this.numbers
        // Writes the count first so the reader can size the array; for numbers 3, 7, 9 the parcel
        // holds 3, 3, 7, 9.
        parcel.writeInt(values_numbers.size)
        values_numbers.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (this.addOn) 1 else 0)
        parcel.writeLong(this.stake)
        // The nullable Boolean takes two ints: a presence flag, then 0 or 1 when present.
        if (this.quickPicked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.quickPicked) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        /**
         * Reads the count, then that many ints, then the flags and stake in write order.
         */
        override fun createFromParcel(parcel: Parcel) = Ticket(
                kotlin.Array(parcel.readInt()) { parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0)
                    null
                else
                    (parcel.readInt() != 0)
        )

        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
