/*
 * Holds a lead's postal address, mapped from JSON by Moshi and passed between Android components
 * as a Parcelable. A Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel
 * must handle the five strings in the same order.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LeadAddress(

    @Json(name = "postalCode")
    val postalCode: kotlin.String,

    @Json(name = "houseNumber")
    val houseNumber: kotlin.String,

    @Json(name = "houseNumberExtension")
    val houseNumberExtension: kotlin.String? = null,

    @Json(name = "street")
    val street: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null

): Parcelable {
  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: android.os.Parcel, flags: Int) {
      out.writeString(postalCode)
      out.writeString(houseNumber)
      out.writeString(houseNumberExtension)
      out.writeString(street)
      out.writeString(city)
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<LeadAddress> = object : Parcelable.Creator<LeadAddress> {
          override fun newArray(size: Int) = arrayOfNulls<LeadAddress>(size)

          // postalCode and houseNumber are asserted non-null on read, so a parcel whose first two
          // strings are null throws a NullPointerException.
          override fun createFromParcel(parcel: Parcel) = LeadAddress(
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString(),
                  parcel.readString(),
                  parcel.readString()
          )
      }
  }
}
