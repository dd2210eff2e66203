/*
 * Holds a verification transaction with its chosen VerifyOption. It is parcelled as three strings
 * followed by the option's own fields, and TransactionCreator reads them back in the same order.
 */
package nl.jalsatra.android.core.api.verifyage

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val id: String,
    val transactionId: String?,
    val providerReference: String?,
    val verifyOption: VerifyOption
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is non-null on write and is read back with !!, so a null at this position means the
        // parcel is out of step.
        out.writeString(id)
        out.writeString(transactionId)
        out.writeString(providerReference)
        // The option is written inline without a type marker, so the reader calls
        // VerifyOption.CREATOR directly at this position.
        verifyOption.writeToParcel(out, flags)
    }

    class TransactionCreator : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel) = Transaction(
            id = parcel.readString()!!,
            transactionId = parcel.readString(),
            providerReference = parcel.readString(),
            verifyOption = VerifyOption.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }
}
