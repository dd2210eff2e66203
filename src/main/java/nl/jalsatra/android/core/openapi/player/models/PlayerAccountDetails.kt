/*
 * Holds a player's account record, mapped to and from JSON by Moshi through the key named on each
 * property, and passed between Android components through a hand-written Parcel format.
 * writeToParcel lays the fields down in declaration order, and the CREATOR reads them back in that
 * same order, so both sides must change together. The nested detail objects write themselves into
 * the same parcel.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * values.
 */
data class PlayerAccountDetails (

    @Json(name = "accountId")
    val accountId: kotlin.String? = null,

    @Json(name = "accountName")
    val accountName: kotlin.String? = null,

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
    val walletBalance: kotlin.Long? = null,

    @Json(name = "personalDetails")
    val personalDetails: PersonalDetails? = null,

    @Json(name = "contactDetails")
    val contactDetails: ContactDetails? = null,

    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetails? = null,

    @Json(name = "marketingDetails")
    val marketingDetails: MarketingDetails? = null

) : Parcelable {

    /**
     * Returning 0 flags no special objects, such as file descriptors, in the parcelled output.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString accepts null itself, so the string fields need no presence flag.
        writeString(accountId)
        writeString(accountName)
        if (emailChangeRequired == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: true is written as the pair 1, 1, false as 1, 0, and null as a single 0.
            writeInt(if (emailChangeRequired) 1 else 0)
        }
        if (accountStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is written as its constant name. Reading uses valueOf, which throws
            // IllegalArgumentException if the name is not a constant of AccountStatus on the
            // reading side.
            writeString(accountStatus.name)
        }
        // writeSerializable handles null itself, so the three timestamps carry no extra flag, and
        // reading restores them with a nullable cast.
        writeSerializable(creationDate)
        writeSerializable(termsAcceptDateTime)
        writeSerializable(passwordChangedDate)
        if (walletBalance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(walletBalance)
        }
        if (personalDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its fields inline, not as a wrapped Parcelable, so reading
            // must call that type's creator directly at this same position.
            personalDetails.writeToParcel(this, flags)
        }
        if (contactDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contactDetails.writeToParcel(this, flags)
        }
        if (paymentDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentDetails.writeToParcel(this, flags)
        }
        if (marketingDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            marketingDetails.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerAccountDetails> = object : Parcelable.Creator<PlayerAccountDetails> {
            override fun newArray(size: Int): Array<PlayerAccountDetails?> {
                return arrayOfNulls(size)
            }

            // Each read consumes the next value, so the argument order must mirror writeToParcel
            // exactly. When a flag reads 0, the value read is skipped, which keeps every later
            // position aligned. The last argument tests the flag the other way round, but the
            // result is the same.
            override fun createFromParcel(source: Parcel): PlayerAccountDetails = with(source) {
                PlayerAccountDetails(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else AccountStatus.valueOf(readString()!!),
                    readSerializable() as OffsetDateTime?,
                    readSerializable() as OffsetDateTime?,
                    readSerializable() as OffsetDateTime?,
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else parcelableCreator<PersonalDetails>().createFromParcel(this),
                    if (readInt() == 0) null else ContactDetails.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(this),
                    if (readInt() != 0) MarketingDetails.CREATOR.createFromParcel(this) else null
                )
            }
        }
    }
}
