/*
 * Groups a lead's address with an optional email and phone numbers, mapped from JSON by Moshi and
 * passed as a Parcelable. The address is written inline by its own writeToParcel, so reading
 * starts with LeadAddress.CREATOR before the three strings.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LeadContactDetails(

    @Json(name = "address")
    val address: LeadAddress,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "mobilePhoneNumber")
    val mobilePhoneNumber: kotlin.String? = null

): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
      // The address has no null marker, so its five strings always come first in the parcel, ahead
      // of email.
      address.writeToParcel(out, flags)
      out.writeString(email)
      out.writeString(phoneNumber)
      out.writeString(mobilePhoneNumber)
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LeadContactDetails> = object : Parcelable.Creator<LeadContactDetails> {
          override fun newArray(size: Int) = arrayOfNulls<LeadContactDetails>(size)

          override fun createFromParcel(parcel: Parcel) = LeadContactDetails(
                  LeadAddress.CREATOR.createFromParcel(parcel),
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString()
          )
      }
  }
}
