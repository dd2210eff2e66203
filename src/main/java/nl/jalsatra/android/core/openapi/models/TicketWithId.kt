/*
 * Pairs an optional ticket id with an optional Ticket, mapped to JSON by Moshi and copied through
 * Parcels by hand. The id string is written first, then a 0/1 flag and, when the flag is 1, the
 * ticket's fields; the creator reads them in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TicketWithId(
    @Json(name = "ticketId")
    val ticketId: String? = null,

    @Json(name = "ticket")
    val ticket: Ticket? = null
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString stores null itself and readString returns it, so the id needs no separate
        // flag.
        out.writeString(ticketId)
        // The ticket needs a flag because the reader must know whether to call Ticket.CREATOR at
        // all.
        if (ticket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ticket.writeToParcel(out, flags)
        }
    }

    class Creator: Parcelable.Creator<TicketWithId> {
        override fun createFromParcel(parcel: Parcel): TicketWithId {
            return TicketWithId(parcel.readString(),
                if (parcel.readInt()==0) null else
                    Ticket.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TicketWithId?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketWithId> = Creator()
    }
}
