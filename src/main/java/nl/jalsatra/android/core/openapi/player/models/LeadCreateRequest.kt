/*
 * Carries a lead submission as five required detail groups plus optional payment and marketing
 * groups, and Moshi maps each property to the JSON key of the same name. For Android parceling,
 * writeToParcel writes each group through that group's own writeToParcel, and Creator reads the
 * groups back through each group's CREATOR in the same sequence, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LeadCreateRequest(

    @Json(name = "leadDetails")
    val leadDetails: LeadDetails,

    @Json(name = "personalDetails")
    val personalDetails: LeadPersonalDetails,

    @Json(name = "contactDetails")
    val contactDetails: LeadContactDetails,

    @Json(name = "campaignDetails")
    val campaignDetails: LeadCampaignDetails,

    @Json(name = "leadPreferences")
    val leadPreferences: LeadPreferences,

    @Json(name = "paymentDetails")
    val paymentDetails: LeadPaymentDetails? = null,

    @Json(name = "marketingDetails")
    val marketingDetails: LeadMarketingDetails? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Groups are written back to back with no lengths or markers, so each group's reader must
     * consume exactly what its writer produced or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        leadDetails.writeToParcel(out, flags)
        personalDetails.writeToParcel(out, flags)
        contactDetails.writeToParcel(out, flags)
        campaignDetails.writeToParcel(out, flags)
        leadPreferences.writeToParcel(out, flags)
        // Optional parts are preceded by a presence flag (0 = absent, 1 = present).
        if (paymentDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            paymentDetails.writeToParcel(out, flags)
        }
        if (marketingDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            marketingDetails.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<LeadCreateRequest> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in write
         * order; the two flag checks are phrased differently but both map 0 to null.
         */
        override fun createFromParcel(parcel: Parcel): LeadCreateRequest =
            LeadCreateRequest(
                LeadDetails.CREATOR.createFromParcel(parcel),
                LeadPersonalDetails.CREATOR.createFromParcel(parcel),
                LeadContactDetails.CREATOR.createFromParcel(parcel),
                LeadCampaignDetails.CREATOR.createFromParcel(parcel),
                LeadPreferences.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LeadPaymentDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) LeadMarketingDetails.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<LeadCreateRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeadCreateRequest> = Creator()
    }
}
