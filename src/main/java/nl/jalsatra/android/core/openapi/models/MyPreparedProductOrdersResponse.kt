/*
 * Wraps the list of prepared product orders and makes it Parcelable by writing a presence flag,
 * then the count, then each order, and reading them back in that same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyPreparedProductOrdersResponse(
    @Json(name = "myPreparedProductOrders")
    val myPreparedProductOrders: Array<PreparedProductOrderResponse>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.myPreparedProductOrders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size before the elements lets CREATOR build an array of exactly that
            // length; an empty array is written as 1 then 0 and comes back as an empty array, not
            // null.
            parcel.writeInt(myPreparedProductOrders.size)
            this.myPreparedProductOrders.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyPreparedProductOrdersResponse> = object :
            Parcelable.Creator<MyPreparedProductOrdersResponse> {
            override fun createFromParcel(parcel: Parcel) = MyPreparedProductOrdersResponse(
                myPreparedProductOrders = (if (parcel.readInt() == 0) null else {
                    Array(parcel.readInt()) {
                        PreparedProductOrderResponse.CREATOR.createFromParcel(parcel)
                    }
                })
            )

            override fun newArray(size: Int) = arrayOfNulls<MyPreparedProductOrdersResponse?>(size)
        }
    }
}
