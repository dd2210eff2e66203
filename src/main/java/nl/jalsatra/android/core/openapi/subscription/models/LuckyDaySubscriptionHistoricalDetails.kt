/*
 * Holds one subscription's historical record, decoded from JSON by Moshi through the @Json names,
 * and lets it travel between Android components as a Parcelable. writeToParcel flattens the fields
 * into a fixed sequence. Creator.createFromParcel reads that same sequence back, so a field added,
 * removed or moved in one must change in the other at the same position. Nested items and
 * collection entries delegate to their own writeToParcel and CREATOR, so their layouts sit inside
 * this one.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class LuckyDaySubscriptionHistoricalDetails(
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,

    @Json(name = "status")
    val status: SubscriptionStatus,

    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<LuckyDaySubscriptionItemDetails>,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID,

    @Json(name = "playerId")
    val playerId: String? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: OffsetDateTime? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: LocalDate? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "collectionInformation")
    val collectionInformation: Array<CollectionInformation>? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,

    @Json(name = "createdBy")
    val createdBy: String? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "registrationDate")
    val registrationDate: OffsetDateTime? = null,

    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: String? = null,

    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: OffsetDateTime? = null,

    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null
) : Parcelable {
    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID and the threetenbp date types are Serializable. writeSerializable also accepts null
        // and readSerializable returns it, so nullable date and id fields need no presence flag.
        out.writeSerializable(this.subscriptionId)
        out.writeSerializable(this.startDateTime)
        // Enums travel by constant name and are read back with valueOf, which throws if the name
        // no longer exists in the enum.
        out.writeString(this.status.name)
        // The count is written first so the reader can size the array before reading each item.
        out.writeInt(this.subscriptionItems.size)
        this.subscriptionItems.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeSerializable(this.salesChannelId)
        // writeString accepts null and readString returns it, so nullable strings also need no
        // flag.
        out.writeString(this.playerId)
        out.writeSerializable(this.endDateTime)
        out.writeSerializable(this.firstNoPlayDateTime)
        out.writeSerializable(this.lastPlayDate)
        // A nullable enum cannot go through name, so a 0/1 flag is written first and the name only
        // follows 1.
        if (this.stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.stopReason.name)
        }
        // Layout: null gives [0]; two entries give [1, 2, entry, entry]. An empty array gives [1,
        // 0], which stays distinct from null.
        if (this.collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.collectionInformation.size)
            this.collectionInformation.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeSerializable(this.registrationPartnerId)
        out.writeString(this.registrationPartnerName)
        out.writeString(this.salesChannelAlias)
        out.writeString(this.salesChannelName)
        out.writeString(this.createdBy)
        out.writeString(this.modifiedBy)
        out.writeSerializable(this.modifiedDate)
        out.writeString(this.lastModifiedBy)
        out.writeSerializable(this.lastModifiedDate)
        out.writeSerializable(this.registrationDate)
        out.writeString(this.lastItemOrVersionMutationsBy)
        out.writeSerializable(this.lastItemOrVersionMutationsDateTime)
        // Uses the same flag-then-name pattern as stopReason.
        if (this.lockStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.lockStatus.name)
        }
    }

    class Creator : Parcelable.Creator<LuckyDaySubscriptionHistoricalDetails> {
        override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionHistoricalDetails {
            // Named arguments are evaluated in the order written here, not in constructor order,
            // so this list must follow the write order exactly.
            return LuckyDaySubscriptionHistoricalDetails(
                subscriptionId = parcel.readSerializable() as UUID,
                startDateTime = parcel.readSerializable() as OffsetDateTime,
                status = SubscriptionStatus.valueOf(parcel.readString()!!),
                subscriptionItems = Array(parcel.readInt()) {
                    // Each item consumes exactly the bytes its own writeToParcel produced, leaving
                    // the parcel positioned at salesChannelId.
                    LuckyDaySubscriptionItemDetails.CREATOR.createFromParcel(parcel)
                },
                salesChannelId = parcel.readSerializable() as UUID,
                playerId = parcel.readString(),
                endDateTime = parcel.readSerializable() as OffsetDateTime?,
                firstNoPlayDateTime = parcel.readSerializable() as OffsetDateTime?,
                lastPlayDate = parcel.readSerializable() as LocalDate?,
                stopReason = if (parcel.readInt() == 0) null else
                    StopReasonEnum.valueOf(parcel.readString()!!),
                collectionInformation = if (parcel.readInt() == 0) null else
                    Array(parcel.readInt()) {
                        // Reached only after both the flag and the size are consumed, matching the
                        // [1, size, entries] layout.
                        CollectionInformation.CREATOR.createFromParcel(parcel)
                    },
                registrationPartnerId = parcel.readSerializable() as UUID?,
                registrationPartnerName = parcel.readString(),
                salesChannelAlias = parcel.readString(),
                salesChannelName = parcel.readString(),
                createdBy = parcel.readString(),
                modifiedBy = parcel.readString(),
                modifiedDate = parcel.readSerializable() as OffsetDateTime?,
                lastModifiedBy = parcel.readString(),
                lastModifiedDate = parcel.readSerializable() as OffsetDateTime?,
                registrationDate = parcel.readSerializable() as OffsetDateTime?,
                lastItemOrVersionMutationsBy = parcel.readString(),
                lastItemOrVersionMutationsDateTime = parcel.readSerializable() as OffsetDateTime?,
                lockStatus = if (parcel.readInt() == 0) null else
                    LockStatus.valueOf(parcel.readString()!!),
                )
        }

        /**
         * Returns an empty array of nulls of the requested size, for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<LuckyDaySubscriptionHistoricalDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDaySubscriptionHistoricalDetails> = Creator()
    }
}
