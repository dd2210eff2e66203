/*
 * Carries a created order's id, barcode, price, discount, draw count and tickets through a Parcel:
 * the two nullable strings, three ints, the ticket count, then each ticket in turn.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.order.OrderTicket

data class ProductOrderCreated(
    val productOrderId: String?,
    val barcode: String?,
    val price: Int,
    val discount: Int,
    val numberOfDraws: Int,
    val tickets: List<OrderTicket>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productOrderId)
        out.writeString(barcode)
        out.writeInt(price)
        out.writeInt(discount)
        out.writeInt(numberOfDraws)
        // Tickets go last and are prefixed by their count; for two tickets the Parcel holds 2
        // followed by both tickets' fields, and the reader loops twice.
        out.writeInt(tickets.size)
        tickets.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderCreated> = object : Parcelable.Creator<ProductOrderCreated> {

            override fun createFromParcel(parcel: Parcel): ProductOrderCreated {
                val productOrderId = parcel.readString()
                val barcode = parcel.readString()
                val price = parcel.readInt()
                val discount = parcel.readInt()
                val numberOfDraws = parcel.readInt()
                val ticketsCount = parcel.readInt()
                // Reading follows the order of writeToParcel, since a Parcel carries no field
                // names and any mismatch shifts every later value.
                val tickets = ArrayList<OrderTicket>(ticketsCount)
                repeat(ticketsCount) {
                    tickets.add(OrderTicket.CREATOR.createFromParcel(parcel))
                }
                return ProductOrderCreated(
                    productOrderId = productOrderId,
                    barcode = barcode,
                    price = price,
                    discount = discount,
                    numberOfDraws = numberOfDraws,
                    tickets = tickets
                )
            }

            override fun newArray(size: Int): Array<ProductOrderCreated?> = arrayOfNulls(size)
        }
    }
}
