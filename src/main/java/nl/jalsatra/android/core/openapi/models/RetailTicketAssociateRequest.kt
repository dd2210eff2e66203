/*
 * Wraps one anonymousId string for Moshi JSON under the same key. It parcels as a single string,
 * which CREATOR reads back from the same position.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketAssociateRequest (

        @Json(name = "anonymousId")
        val anonymousId: String

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.anonymousId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RetailTicketAssociateRequest> {
        /**
         * The non-null assertion expects a string here, which writeToParcel supplies from the
         * non-null field.
         */
        override fun createFromParcel(parcel: Parcel) = RetailTicketAssociateRequest(
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RetailTicketAssociateRequest?> = arrayOfNulls(size)
    }
}
