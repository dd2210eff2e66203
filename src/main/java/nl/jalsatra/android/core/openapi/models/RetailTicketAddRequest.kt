/*
 * Holds a barcode that Moshi maps to the JSON key "barcode". It also flattens into an Android
 * Parcel as one string, which CREATOR reads back.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketAddRequest (

        @Json(name = "barcode")
        val barcode: String

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailTicketAddRequest> {
        /**
         * Reads back the single string; the non-null assertion throws if the parcel holds null
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = RetailTicketAddRequest(
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RetailTicketAddRequest?> = arrayOfNulls(size)
    }
}
