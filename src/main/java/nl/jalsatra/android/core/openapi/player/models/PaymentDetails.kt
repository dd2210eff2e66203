/*
 * Holds optional payout settings, an enum preference and a bank account number, for Moshi JSON and
 * for Parcel transport.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PaymentDetails(

    @Json(name = "payoutPreference")
    val payoutPreference: PayoutPreference? = null,

    @Json(name = "bankAccountNumber")
    val bankAccountNumber: String? = null

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written as a flag plus its name: 0 alone for null, or 1 followed by the
        // constant's name, so the reader knows whether a string follows.
        if (payoutPreference == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(payoutPreference.name)
        }
        out.writeString(bankAccountNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(out: Parcel) = PaymentDetails(
            if (out.readInt() == 0) null else PayoutPreference.valueOf(out.readString() as String),
            out.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentDetails>(size)
    }

    companion object {

        @JvmField final val CREATOR: Parcelable.Creator<PaymentDetails> = Creator()
    }
}
