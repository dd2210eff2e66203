/*
 * Carries a prepared product order: an id, a draw count, a channel, tickets and a description,
 * mapped from JSON by Moshi and passed as a Parcelable. writeToParcel writes the fields in
 * constructor order and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class PreparedProductOrderResponse(

    @Json(name = "productOrderPrepareId") val productOrderPrepareId: String? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "channel") val channel: ChannelType? = null,
    @Json(name = "tickets") val tickets: Array<Ticket>? = null,
    @Json(name = "description") val description: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings go in without a flag, because writeString and readString carry null themselves.
        out.writeString(productOrderPrepareId)
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfDraws)
        }
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The channel travels by its enum name and is rebuilt with ChannelType.valueOf, so a
            // name that is not in ChannelType makes the read throw. The flag ensures the non-null
            // assertion only runs when a name was written.
            out.writeString(channel.name)
        }
        if (tickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tickets.size)
            // Each ticket writes its own fields inline, so the ticket count must come first for
            // CREATOR to know how many to read.
            tickets.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(description)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PreparedProductOrderResponse> = object : Parcelable.Creator<PreparedProductOrderResponse> {
            override fun createFromParcel(parcel: Parcel): PreparedProductOrderResponse {
                return PreparedProductOrderResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ChannelType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { Ticket.CREATOR.createFromParcel(parcel) },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PreparedProductOrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
