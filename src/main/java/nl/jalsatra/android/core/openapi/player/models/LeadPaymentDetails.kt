/*
 * Holds an optional bank account number for a lead as a Moshi-mapped Parcelable. Its single field
 * is written and read as one nullable string, so a missing iban stays null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 *
 * @param iban International Bank Account Number
 */

data class LeadPaymentDetails(
    @Json(name = "iban")
    val iban: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(iban)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the parcel to the private constructor, which expects it positioned at
     * the string that writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<LeadPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): LeadPaymentDetails {
            return LeadPaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<LeadPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
