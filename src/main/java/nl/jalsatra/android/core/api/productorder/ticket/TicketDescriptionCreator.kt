/*
 * Reads a TicketDescription back from a Parcel. Kotlin evaluates constructor arguments left to
 * right, so the reads follow writeToParcel's order, including the presence int before each
 * nullable value.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcel
import android.os.Parcelable

class TicketDescriptionCreator : Parcelable.Creator<TicketDescription> {
    override fun createFromParcel(parcel: Parcel) = TicketDescription(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<TicketDescription?>(size)
}
