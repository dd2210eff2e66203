/*
 * Holds a payment method's name, key and type, and flattens it into an Android Parcel as three
 * strings that CREATOR reads back in the same order.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class PaymentOption(
    val name: String,
    val key: String,
    val type: Type
) : Parcelable {

    /**
     * The Json names match the constant names, so JSON and the Parcel, which stores type.name, use
     * the same spelling for each type.
     */
    @JsonClass(generateAdapter = false)
    enum class Type {
        @Json(name = "IDEAL") IDEAL,
        @Json(name = "CREDITCARD") CREDITCARD;
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(key)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            // valueOf throws IllegalArgumentException for a string with no matching constant, and
            // each !! throws if a string was written as null.
            override fun createFromParcel(parcel: Parcel): PaymentOption =
                PaymentOption(
                    name = parcel.readString()!!,
                    key = parcel.readString()!!,
                    type = Type.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
        }
    }
}
