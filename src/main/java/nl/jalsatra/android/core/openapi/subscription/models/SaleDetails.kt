/*
 * Carries the sales-attribution fields of a sale as strings keyed for JSON by Moshi, where only
 * salesChannelId is required and the rest default to null. The same object can be flattened into
 * an Android Parcel and rebuilt from it: writeToParcel emits thirteen strings in declaration
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SaleDetails(

    @Json(name = "salesChannelId")
    val salesChannelId: String,

    @Json(name = "responseChannelId")
    val responseChannelId: String? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: String? = null,

    @Json(name = "subSalesChannelId")
    val subSalesChannelId: String? = null,

    @Json(name = "subSalesChannelSource")
    val subSalesChannelSource: String? = null,

    @Json(name = "leadTypeId")
    val leadTypeId: String? = null,

    @Json(name = "leadTypeSource")
    val leadTypeSource: String? = null,

    @Json(name = "leadPartnerId")
    val leadPartnerId: String? = null,

    @Json(name = "targetGroup")
    val targetGroup: String? = null,

    @Json(name = "legacyCampaignSource")
    val legacyCampaignSource: String? = null,

    @Json(name = "externalSubscriptionId")
    val externalSubscriptionId: String? = null,

    @Json(name = "agentReference")
    val agentReference: String? = null,

    @Json(name = "locationReference")
    val locationReference: String? = null

): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleDetails> =
          object: Parcelable.Creator<SaleDetails> {
            // Also called directly by RetentionSubscriptionPromotionAddRequestBody when it unpacks
            // its nested sale details.
            override fun createFromParcel(source: Parcel): SaleDetails {
                return SaleDetails(source)
            }
            override fun newArray(size: Int): Array<SaleDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    // Parcel.writeString accepts null, so the nullable fields need no presence flag. Adding,
    // removing or reordering a line here needs the same change in the private constructor, or
    // every later field is read into the wrong property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(salesChannelId)
        out.writeString(responseChannelId)
        out.writeString(registrationPartnerId)
        out.writeString(subSalesChannelId)
        out.writeString(subSalesChannelSource)
        out.writeString(leadTypeId)
        out.writeString(leadTypeSource)
        out.writeString(leadPartnerId)
        out.writeString(targetGroup)
        out.writeString(legacyCampaignSource)
        out.writeString(externalSubscriptionId)
        out.writeString(agentReference)
        out.writeString(locationReference)
    }

    // The !! on salesChannelId throws a NullPointerException if the parcel holds null at that
    // position, which this writer never produces because the property is non-null.
    private constructor(source: Parcel): this(
        salesChannelId = source.readString()!!,
        responseChannelId = source.readString(),
        registrationPartnerId = source.readString(),
        subSalesChannelId = source.readString(),
        subSalesChannelSource = source.readString(),
        leadTypeId = source.readString(),
        leadTypeSource = source.readString(),
        leadPartnerId = source.readString(),
        targetGroup = source.readString(),
        legacyCampaignSource = source.readString(),
        externalSubscriptionId = source.readString(),
        agentReference = source.readString(),
        locationReference = source.readString()
    )
}
