/*
 * Holds the account data returned when an account is created, mapped from JSON by Moshi through
 * the @Json names, and lets it travel between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must walk the fields in the same order, because the parcel has no
 * field names, only positions. The nullable Boolean, Long, enum and nested models are each
 * preceded by an int flag, 0 for null and 1 for present, which the reader checks before reading
 * the value. Android rebuilds the object through the CREATOR field in the companion.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

data class AccountCreateResponse(
    @Json(name = "accountId")
    val accountId: String? = null,
    @Json(name = "accountName")
    val accountName: String? = null,
    @Json(name = "emailChangeRequired")
    val emailChangeRequired: Boolean? = null,
    @Json(name = "accountStatus")
    val accountStatus: AccountStatus? = null,
    @Json(name = "creationDate")
    val creationDate: OffsetDateTime? = null,
    @Json(name = "termsAcceptDateTime")
    val termsAcceptDateTime: OffsetDateTime? = null,
    @Json(name = "passwordChangedDate")
    val passwordChangedDate: OffsetDateTime? = null,
    @Json(name = "walletBalance")
    val walletBalance: Long? = null,
    @Json(name = "personalDetails")
    val personalDetails: PersonalDetails? = null,
    @Json(name = "contactDetails")
    val contactDetails: ContactDetails? = null,
    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetails? = null,
    @Json(name = "marketingDetails")
    val marketingDetails: MarketingDetails? = null,
    /* JWT token */
    @Json(name = "jwt")
    val jwt: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(accountName)
        // The Boolean takes up to two ints, a presence flag and then 1 for true or 0 for false, so
        // false is written as 1, 0 and null as a single 0.
        if (emailChangeRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (emailChangeRequired) 1 else 0)
        }
        if (accountStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name, so createFromParcel's valueOf throws if
            // that name no longer matches a constant.
            out.writeString(accountStatus.name)
        }
        // Parcel.writeSerializable records null by itself, so the dates need no presence flag.
        out.writeSerializable(creationDate)
        out.writeSerializable(termsAcceptDateTime)
        out.writeSerializable(passwordChangedDate)
        if (walletBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(walletBalance)
        }
        if (personalDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested models write their own fields into this same parcel, so their creators must
            // read them back at exactly this position.
            personalDetails.writeToParcel(out, flags)
        }
        if (contactDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            contactDetails.writeToParcel(out, flags)
        }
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
        out.writeString(jwt)
    }

    class Creator : Parcelable.Creator<AccountCreateResponse> {
        /**
         * Each conditional first consumes the flag int and reads the value only when the flag is
         * non-zero, mirroring writeToParcel step by step.
         */
        override fun createFromParcel(parcel: Parcel) = AccountCreateResponse(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else AccountStatus.valueOf(parcel.readString()!!),
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
            parcel.readSerializable() as OffsetDateTime?,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcelableCreator<PersonalDetails>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ContactDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MarketingDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<AccountCreateResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreateResponse> = Creator()
    }
}
