package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 *
 *
 * @param registrationPartnerId The UUID of the registration partner.
 * @param registrationPartnerName The name of the registration partner.
 * @param salesChannelId The UUID of the sales channel.
 * @param salesChannelAlias The alias of the sales channel.
 * @param salesChannelName The name of the sales channel.
 * @param lastModifiedBy User name of the last user that changed the subscription.
 * @param lastModifiedDate Last modified date of the subscription version.
 */

data class LuckyDaySubscriptionItemVersionDetailsAllOf (

    /* The UUID of the registration partner. */
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: java.util.UUID? = null,

    /* The name of the registration partner. */
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    /* The UUID of the sales channel. */
    @Json(name = "salesChannelId")
    val salesChannelId: java.util.UUID? = null,

    /* The alias of the sales channel. */
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    /* The name of the sales channel. */
    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    /* User name of the last user that changed the subscription. */
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    /* Last modified date of the subscription version. */
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "lastMutationsBy")
    val lastMutationsBy: kotlin.String? = null,

    @Json(name = "lastMutationsDateTime")
    val lastMutationsDateTime: org.threeten.bp.OffsetDateTime? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order, so adding, removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable takes null, so each nullable UUID or date can be written directly
        // without a presence flag; readSerializable then gives null back.
        out.writeSerializable(registrationPartnerId)
                out.writeString(registrationPartnerName)
                out.writeSerializable(salesChannelId)
                out.writeString(salesChannelAlias)
                out.writeString(salesChannelName)
                out.writeString(lastModifiedBy)
                // OffsetDateTime goes through Java serialization, so the value read back is a new
                // equal object and not the same instance.
                out.writeSerializable(lastModifiedDate)
                out.writeString(lastMutationsBy)
                out.writeSerializable(lastMutationsDateTime)
                    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDaySubscriptionItemVersionDetailsAllOf> = object: Parcelable.Creator<LuckyDaySubscriptionItemVersionDetailsAllOf> {
            override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionItemVersionDetailsAllOf = parcel.run {
                // Arguments are positional and follow the write order exactly: UUID, three
                // strings, another string, then date, string and date for the last three fields.
                LuckyDaySubscriptionItemVersionDetailsAllOf(
                    parcel.readSerializable() as java.util.UUID?,
                    parcel.readString(),
                    parcel.readSerializable() as java.util.UUID?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                    parcel.readString(),
                    parcel.readSerializable() as org.threeten.bp.OffsetDateTime?
                )
            }

            // Array slots start as null and are filled by the Parcelable framework.
            override fun newArray(size: Int): Array<LuckyDaySubscriptionItemVersionDetailsAllOf?> = arrayOfNulls(size)
        }
    }
}
