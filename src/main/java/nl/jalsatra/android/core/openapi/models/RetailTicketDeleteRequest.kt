/*
 * Carries one retailTicketId for a Moshi JSON body. It parcels as a single string, which CREATOR
 * reads back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketDeleteRequest (

        @Json(name = "retailTicketId")
        val retailTicketId: String

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.retailTicketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailTicketDeleteRequest> {
        /**
         * Throws NullPointerException through the non-null assertion if the parcel slot holds null
         * instead of a string.
         */
        override fun createFromParcel(parcel: Parcel) = RetailTicketDeleteRequest(
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RetailTicketDeleteRequest?> = arrayOfNulls(size)
    }
}
