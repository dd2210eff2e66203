/*
 * Holds optional marketing attributes of a lead, mapped from JSON by Moshi through the @Json names
 * and passed between Android components as a Parcelable. writeToParcel writes the eight strings in
 * declaration order, and the private constructor reads them back in that same order when CREATOR
 * rebuilds the object. Adding or reordering a field means changing both sides together. Nulls
 * round-trip, since Parcel string calls carry null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LeadMarketingDetails(
    @Json(name = "acquisitionChannel")
    val acquisitionChannel: String? = null,
    @Json(name = "targetGroup")
    val targetGroup: String? = null,
    @Json(name = "cmt")
    val cmt: String? = null,
    @Json(name = "freeFormatField1")
    val freeFormatField1: String? = null,
    @Json(name = "freeFormatField2")
    val freeFormatField2: String? = null,
    @Json(name = "freeFormatField3")
    val freeFormatField3: String? = null,
    @Json(name = "freeFormatField4")
    val freeFormatField4: String? = null,
    @Json(name = "freeFormatField5")
    val freeFormatField5: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The order here must match the readString calls in the private constructor, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(acquisitionChannel)
            writeString(targetGroup)
            writeString(cmt)
            writeString(freeFormatField1)
            writeString(freeFormatField2)
            writeString(freeFormatField3)
            writeString(freeFormatField4)
            writeString(freeFormatField5)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadMarketingDetails> {
        override fun createFromParcel(parcel: Parcel): LeadMarketingDetails {
            return LeadMarketingDetails(parcel)
        }

        override fun newArray(size: Int): Array<LeadMarketingDetails?> {
            return arrayOfNulls(size)
        }
    }

}
