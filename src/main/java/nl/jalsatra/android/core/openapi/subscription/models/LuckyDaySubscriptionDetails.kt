package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * @param subscriptionId The subscription unique identifier.
 * @param startDateTime The DateTime when the subscription starts.
 * @param status Status.
 * @param subscriptionItems LuckyDaySubscriptionItemDetails.
 * @param salesChannelId The sales channels unique identifier.
 * @param playerId The Player identifier.
 * @param endDateTime The DateTime when the subscription is ended.
 * @param firstNoPlayDateTime The DateTime when the first no-show occurs.
 * @param lastPlayDate The last play date.
 * @param stopReason StopReason
 * @param collectionInformation collectionInformation
 * @param limitedSubscriptionItems LuckyDaySubscriptionItemDetails.
 * @param registrationPartnerId The registration partner's unique identifier.
 * @param registrationPartnerName The registration partner name.
 * @param salesChannelAlias The sales channels alias.
 * @param salesChannelName The sales channels name.
 * @param createdBy createdBy.
 * @param modifiedBy modifiedBy.
 * @param modifiedDate modifiedDate
 * @param lastModifiedBy lastModifiedBy.
 * @param lastModifiedDate lastModifiedDate
 * @param registrationDate registrationDate
 * @param lastItemOrVersionMutationsBy lastItemOrVersionMutationsBy.
 * @param lastItemOrVersionMutationsDateTime lastItemOrVersionMutationsDateTime
 * @param lockStatus LockStatus
 */
data class LuckyDaySubscriptionDetails(

    /* The subscription unique identifier. */
    @Json(name = "subscriptionId")
    val subscriptionId: UUID,
    /* The DateTime when the subscription starts. */
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime,
    /* Status */
    @Json(name = "status")
    val status: SubscriptionStatus,
    /* LuckyDaySubscriptionItemDetails */
    @Json(name = "subscriptionItems")
    val subscriptionItems: Array<LuckyDaySubscriptionItemDetails>,
    /* The sales channels unique identifier. */
    @Json(name = "salesChannelId")
    val salesChannelId: UUID,
    /* The Player identifier. */
    @Json(name = "playerId")
    val playerId: String? = null,
    /* The DateTime when the subscription is ended. */
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    /* The DateTime when the first no-show occurs. */
    @Json(name = "firstNoPlayDateTime")
    val firstNoPlayDateTime: OffsetDateTime? = null,
    /* The last play date. */
    @Json(name = "lastPlayDate")
    val lastPlayDate: LocalDate? = null,
    /* StopReason */
    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,
    /* collectionInformation */
    @Json(name = "collectionInformation")
    val collectionInformation: Array<CollectionInformation>? = null,
    /* LuckyDaySubscriptionItemDetails. */
    @Json(name = "limitedSubscriptionItems")
    val limitedSubscriptionItems: Array<LuckyDaySubscriptionItemDetails>? = null,
    /* The registration partner's unique identifier. */
    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,
    /* The registration partner name. */
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    /* The sales channels alias. */
    @Json(name = "salesChannelAlias")
    val salesChannelAlias: String? = null,
    /* The sales channels name. */
    @Json(name = "salesChannelName")
    val salesChannelName: String? = null,
    /* createdBy */
    @Json(name = "createdBy")
    val createdBy: String? = null,
    /* modifiedBy */
    @Json(name = "modifiedBy")
    val modifiedBy: String? = null,
    /* modifiedDate */
    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,
    /* lastModifiedBy */
    @Json(name = "lastModifiedBy")
    val lastModifiedBy: String? = null,
    /* lastModifiedDate */
    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,
    /* registrationDate */
    @Json(name = "registrationDate")
    val registrationDate: OffsetDateTime? = null,
    /* lastItemOrVersionMutationsBy */
    @Json(name = "lastItemOrVersionMutationsBy")
    val lastItemOrVersionMutationsBy: String? = null,
    /* lastItemOrVersionMutationsDateTime */
    @Json(name = "lastItemOrVersionMutationsDateTime")
    val lastItemOrVersionMutationsDateTime: OffsetDateTime? = null,
    /* LockStatus */
    @Json(name = "lockStatus")
    val lockStatus: LockStatus? = null
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in declaration order; createFromParcel must consume them in this same sequence
    // because a Parcel holds only raw values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionId)
        out.writeSerializable(startDateTime)
        // Enums travel as their constant name, so renaming a constant makes valueOf throw when
        // reading a parcel written under the old name.
        out.writeString(status.name)
        // The element count goes first so the reader can size the array before reading the
        // elements; each element is written inline by its own writeToParcel, not as a separate
        // Parcelable.
        out.writeInt(subscriptionItems.size)
        subscriptionItems.forEach { it.writeToParcel(out, flags) }
        out.writeSerializable(salesChannelId)
        // writeString takes null and readString returns it, so nullable strings need no marker
        // either.
        out.writeString(playerId)
        // writeSerializable takes null and reads it back as null, so nullable date-times and the
        // nullable UUID need no marker int.
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDateTime)
        out.writeSerializable(lastPlayDate)
        // Nullable enums get a 0/1 marker int ahead of their name, so the reader can tell null
        // from a present value before calling valueOf.
        if (stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(stopReason.name)
        }
        // Nullable arrays are written as a 0/1 marker, then the element count, then each element;
        // an empty array writes 1 and 0, which reads back as an empty array rather than null.
        if (collectionInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(collectionInformation.size)
            collectionInformation.forEach { it.writeToParcel(out, flags) }
        }
        if (limitedSubscriptionItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(limitedSubscriptionItems.size)
            limitedSubscriptionItems.forEach { it.writeToParcel(out, flags) }
        }
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeString(createdBy)
        out.writeString(modifiedBy)
        out.writeSerializable(modifiedDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(registrationDate)
        out.writeString(lastItemOrVersionMutationsBy)
        out.writeSerializable(lastItemOrVersionMutationsDateTime)
        // Same marker scheme as stopReason; this is the last value written, so any new field added
        // after it must also be read after lockStatus.
        if (lockStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(lockStatus.name)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup needs in
         * order to find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuckyDaySubscriptionDetails> {
            // Fields are read back in exactly the order writeToParcel writes them, with no tags
            // between them, so adding, removing or reordering a field on one side without the
            // other shifts every later read onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel) = LuckyDaySubscriptionDetails(
                subscriptionId = parcel.readSerializable() as UUID,
                startDateTime = parcel.readSerializable() as OffsetDateTime,
                status = SubscriptionStatus.valueOf(parcel.readString()!!),
                subscriptionItems = Array(parcel.readInt()) {
                    // Element creators read straight from the shared parcel, so each element must
                    // consume exactly what its writeToParcel wrote or every following field is
                    // misread.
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
                        CollectionInformation.CREATOR.createFromParcel(parcel)
                    },
                limitedSubscriptionItems = if (parcel.readInt() == 0) null else
                    Array(parcel.readInt()) {
                        LuckyDaySubscriptionItemDetails.CREATOR.createFromParcel(parcel)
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
                    LockStatus.valueOf(parcel.readString()!!)
            )

            // Entries start as null; the framework fills them when unparcelling arrays of this
            // type.
            override fun newArray(size: Int) = arrayOfNulls<LuckyDaySubscriptionDetails?>(size)
        }
    }
}
