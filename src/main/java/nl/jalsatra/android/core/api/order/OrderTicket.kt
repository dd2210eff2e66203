/*
 * Holds one ticket of an order and lets it be passed through an Android Parcel by writing and
 * reading its four fields in a fixed order. Equality and hashing are written by hand so that the
 * numbers array is compared by content.
 */
package nl.jalsatra.android.core.api.order

import android.os.Parcel
import android.os.Parcelable

data class OrderTicket(
    val addOn: Boolean,
    val numbers: IntArray,
    val quickPicked: Boolean,
    val stake: Int
) : Parcelable {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTicket> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderTicket> {

        override fun newArray(size: Int): Array<OrderTicket?> = arrayOfNulls(size)

        /**
         * Reads the fields in exactly the order writeToParcel writes them, and any nonzero int
         * reads as true. The non-null assertion fails if the parcel holds a null array at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): OrderTicket = OrderTicket(
            addOn = parcel.readInt() != 0,
            numbers = parcel.createIntArray()!!,
            quickPicked = parcel.readInt() != 0,
            stake = parcel.readInt()
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            out.writeInt(if (addOn) 1 else 0)
            out.writeIntArray(numbers)
            out.writeInt(if (quickPicked) 1 else 0)
            out.writeInt(stake)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A data class's default equality would compare the IntArray by reference. Here, two tickets
     * whose separately built numbers are both [3, 7, 12], with all other fields equal, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderTicket

        if (addOn != other.addOn) return false
        if (!numbers.contentEquals(other.numbers)) return false
        if (quickPicked != other.quickPicked) return false
        if (stake != other.stake) return false

        return true
    }

    /**
     * Uses contentHashCode so that tickets which are equal under equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = addOn.hashCode()
        result = 31 * result + numbers.contentHashCode()
        result = 31 * result + quickPicked.hashCode()
        result = 31 * result + stake
        return result
    }
}
