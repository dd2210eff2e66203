/*
 * Describes an order of tickets over a number of draws with optional voucher, promotion and
 * subscription data, and writes it to a Parcel as draw count, ticket count, each ticket, then four
 * nullable strings. createFromParcel reads the same sequence, so a field must be added or moved on
 * both sides together.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

data class ProductOrder(
    val numberOfDraws: Int,
    val tickets: List<OrderTicket>,
    var voucherCode: String? = null,
    val promotionCode: String? = null,
    val subscriptionId: String? = null,
    val promotionName: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(numberOfDraws)
        // The size goes ahead of the tickets so the reader knows how many to read back; for an
        // empty list only 0 is written and no ticket follows.
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
        out.writeString(voucherCode)
        out.writeString(promotionCode)
        out.writeString(subscriptionId)
        out.writeString(promotionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrder> = object : Parcelable.Creator<ProductOrder> {

            override fun createFromParcel(parcel: Parcel): ProductOrder {
                val numberOfDraws = parcel.readInt()
                val ticketsSize = parcel.readInt()
                // The list is pre-sized with the count just read, and the loop below runs exactly
                // that many times.
                val tickets = ArrayList<OrderTicket>(ticketsSize)
                repeat(ticketsSize) {
                    tickets.add(OrderTicket.CREATOR.createFromParcel(parcel))
                }
                val voucherCode = parcel.readString()
                val promotionCode = parcel.readString()
                val subscriptionId = parcel.readString()
                val promotionName = parcel.readString()
                return ProductOrder(
                    numberOfDraws = numberOfDraws,
                    tickets = tickets,
                    voucherCode = voucherCode,
                    promotionCode = promotionCode,
                    subscriptionId = subscriptionId,
                    promotionName = promotionName
                )
            }

            override fun newArray(size: Int): Array<ProductOrder?> = arrayOfNulls(size)
        }
    }
}
