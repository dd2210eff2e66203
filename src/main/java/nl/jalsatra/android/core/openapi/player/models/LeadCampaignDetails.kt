/*
 * Holds a lead's campaign id, optional per-channel campaign names and an optional selection date,
 * mapped from JSON by Moshi and passed as a Parcelable. The Parcel layout is int, string, string,
 * serializable, and createFromParcel reads them back in exactly that order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LeadCampaignDetails(

    @Json(name = "campaignId")
    val campaignId: kotlin.Int,

    @Json(name = "campaignNamePhone")
    val campaignNamePhone: kotlin.String? = null,

    @Json(name = "campaignNameEmail")
    val campaignNameEmail: kotlin.String? = null,

    @Json(name = "selectionDate")
    val selectionDate: org.threeten.bp.LocalDate? = null

): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
      out.writeInt(campaignId)
      out.writeString(campaignNamePhone)
      out.writeString(campaignNameEmail)
      // The LocalDate goes through Java serialization, so a null date round-trips as null and the
      // nullable cast on read accepts it.
      out.writeSerializable(selectionDate)
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LeadCampaignDetails> = object : Parcelable.Creator<LeadCampaignDetails> {
          override fun newArray(size: Int) = arrayOfNulls<LeadCampaignDetails>(size)

          override fun createFromParcel(parcel: Parcel) = LeadCampaignDetails(
                  parcel.readInt(),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readSerializable() as org.threeten.bp.LocalDate?
          )
      }
  }
}
