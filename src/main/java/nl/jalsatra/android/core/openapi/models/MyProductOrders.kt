/*
 * Holds one page of product orders plus a nextPageId string, mapped from JSON keys by Moshi and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order, because the parcel carries no field names.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class MyProductOrders(

    @Json(name = "productOrders")
    val productOrders: Array<MyProductOrder>? = null,

    @Json(name = "nextPageId")
    val nextPageId: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array is written as a single 0 flag. Otherwise the parcel gets flag 1, then the
        // count, then each order: two orders write 1, 2, order, order.
        if (productOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productOrders.size)
            productOrders.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(nextPageId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyProductOrders> = object : Parcelable.Creator<MyProductOrders> {
            override fun createFromParcel(parcel: Parcel): MyProductOrders {
                return MyProductOrders(
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MyProductOrder.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<MyProductOrders?> {
                return arrayOfNulls(size)
            }
        }
    }
}
