/*
 * Request pairing a draw id with a Ticket, named for JSON by Moshi and copied through Parcels by
 * hand: the id string goes first, then the ticket's own fields, and the creator reads them in that
 * order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TicketResultRequest(
    /* The Id of the Draw for which the results are requested */
    @Json(name = "drawId")
    val drawId: String,

    @Json(name = "ticket")
    val ticket: Ticket
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        ticket.writeToParcel(out, flags)
    }

    class Creator: Parcelable.Creator<TicketResultRequest> {
        override fun createFromParcel(parcel: Parcel): TicketResultRequest {
            // The `!!` throws if the string read back is null, which the writer does not produce
            // because drawId is non-null.
            return TicketResultRequest(parcel.readString()!!, Ticket.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TicketResultRequest?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketResultRequest> = Creator()
    }
}
