/*
 * Holds the lead's supplier and source metadata, including a delivery date and an optional batch
 * id, as a Moshi-mapped Parcelable. writeToParcel and Creator.createFromParcel share one fixed
 * field sequence: three strings, an int, two more strings, the date, then the flag-prefixed batch
 * id.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate

data class LeadDetails(

    @Json(name = "leadSupplierFolder")
    val leadSupplierFolder: String,

    @Json(name = "leadSupplier")
    val leadSupplier: String,

    @Json(name = "leadSource")
    val leadSource: String,

    @Json(name = "leadSupplierId")
    val leadSupplierId: Int,

    @Json(name = "urlOptIn")
    val urlOptIn: String,

    @Json(name = "leadType")
    val leadType: String,

    @Json(name = "deliverDateLead")
    val deliverDateLead: LocalDate,

    @Json(name = "leadSupplierBatchId")
    val leadSupplierBatchId: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leadSupplierFolder)
        out.writeString(leadSupplier)
        out.writeString(leadSource)
        out.writeInt(leadSupplierId)
        out.writeString(urlOptIn)
        out.writeString(leadType)
        // LocalDate goes through Java serialization, so reading it back casts the result of
        // readSerializable to LocalDate.
        out.writeSerializable(deliverDateLead)
        // Optional batch id is preceded by a presence flag (0 = absent, 1 = present).
        leadSupplierBatchId?.let {
            out.writeInt(1)
            out.writeInt(leadSupplierBatchId)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<LeadDetails> {
        override fun createFromParcel(parcel: Parcel): LeadDetails =
            LeadDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDate,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<LeadDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadDetails> = Creator()
    }
}
