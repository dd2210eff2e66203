/*
 * Pairs an optional retailTicketId with optional MyDrawResultDetails, both nullable for Moshi.
 * They are parcelled in a fixed order: the id string, then an int flag, then the details only when
 * present.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RetailTicketResult (

        @Json(name = "retailTicketId")
        val retailTicketId: String? = null,

        @Json(name = "drawResultDetails")
        val drawResultDetails: MyDrawResultDetails? = null

): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.retailTicketId)
                // Writes 0 as a null marker, or 1 followed by the nested object's own fields, so
                // createFromParcel knows whether to read them.
                if (this.drawResultDetails == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        this.drawResultDetails.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<RetailTicketResult> {
                /**
                 * readString may return null here, matching the nullable id.
                 */
                override fun createFromParcel(parcel: Parcel) = RetailTicketResult(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else MyDrawResultDetails.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<RetailTicketResult?> = arrayOfNulls(size)
        }
}
