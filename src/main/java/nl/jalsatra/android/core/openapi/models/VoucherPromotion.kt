/*
 * Holds an optional voucher code that Moshi reads from the JSON key voucherCode and that is passed
 * between Android components as a Parcelable. writeToParcel sends it as a single string, and
 * Creator, reached through the static CREATOR field, reads that string back.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json


data class VoucherPromotion (

    @Json(name = "voucherCode")
    val voucherCode: kotlin.String? = null

) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }


    // A null code is written as a null string, and createFromParcel gets it back as null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(voucherCode)
    }

    class Creator : Parcelable.Creator<VoucherPromotion> {


        override fun createFromParcel(input: Parcel): VoucherPromotion {
            return VoucherPromotion(
                input.readString()
            )
        }


        override fun newArray(size: Int): Array<VoucherPromotion?> = arrayOfNulls(size)
    }


    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<VoucherPromotion> = Creator()
    }
}
