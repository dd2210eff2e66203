/*
 * Wraps a transaction's id, amount, chosen PaymentOption and optional ProductOrder, and writes it
 * to a Parcel by calling the nested types' own writers.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.productorder.ProductOrder

data class Transaction(
    val id: String,
    val amount: Int,
    val paymentOption: PaymentOption,
    val productOrder: ProductOrder? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(amount)
        paymentOption.writeToParcel(out, flags)
        // A 0 or 1 int flag records whether a ProductOrder follows, because a null nested object
        // cannot be written with its own writer; createFromParcel checks this flag before calling
        // ProductOrder.CREATOR.
        if (productOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productOrder.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {

            override fun createFromParcel(parcel: Parcel): Transaction {
                val id = parcel.readString()!!
                val amount = parcel.readInt()
                // Reads must mirror writeToParcel exactly: the nested PaymentOption fields sit
                // between the amount and the flag, so reordering either side shifts every later
                // read.
                val paymentOption = PaymentOption.CREATOR.createFromParcel(parcel)
                val hasProductOrder = parcel.readInt() != 0
                val productOrder = if (hasProductOrder) ProductOrder.CREATOR.createFromParcel(parcel) else null
                return Transaction(
                    id = id,
                    amount = amount,
                    paymentOption = paymentOption,
                    productOrder = productOrder
                )
            }

            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }
}
