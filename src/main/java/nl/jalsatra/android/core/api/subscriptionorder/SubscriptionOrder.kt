/*
 * Carries a ticket order with an optional set of weekday subscription choices and a voucher code,
 * and serialises it to a Parcel so it can be rebuilt through CREATOR. writeToParcel and
 * createFromParcel must stay in step. Both use the same field order: the ticket count, each
 * ticket, a 0/1 flag for the weekday set, its size and names, then the voucher code.
 */
package nl.jalsatra.android.core.api.subscriptionorder

import android.os.Parcel
import android.os.Parcelable
import app.model.weekday.Weekday
import nl.jalsatra.android.core.api.order.OrderTicket

data class SubscriptionOrder(
    val tickets: List<OrderTicket>,
    val subscriptionOptions: Set<Weekday>? = null,
    var voucherCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
        // A 0 marker alone means no weekday set, so an empty set (marker 1, size 0) reads back as
        // an empty set rather than as null.
        if (subscriptionOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionOptions.size)
            // Weekdays are written by enum name and restored with valueOf, so the reader must know
            // the same constant names.
            subscriptionOptions.forEach { weekday -> out.writeString(weekday.name) }
        }
        out.writeString(voucherCode)
    }

    class SubscriptionOrderCreator : Parcelable.Creator<SubscriptionOrder> {
        override fun createFromParcel(parcel: Parcel): SubscriptionOrder {
            // Named arguments are evaluated in source order, which keeps the reads in the write
            // order: tickets, then the flag, size and weekdays, then the voucher code.
            return SubscriptionOrder(
                tickets = (0 until parcel.readInt()).map { OrderTicket.CREATOR.createFromParcel(parcel) },
                subscriptionOptions =  if (parcel.readInt() == 0) null else
                (0 until parcel.readInt()).map {
                    // A null name throws here; writeToParcel writes each weekday's name, so this
                    // only happens on a parcel that is out of step.
                    Weekday.valueOf(parcel.readString()!!)
                }.toSet(),
                voucherCode = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<SubscriptionOrder?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrder> = SubscriptionOrderCreator()
    }
}
