/*
 * Holds one subscription item as decoded from JSON by Moshi, with each property bound to the key
 * named in its @Json annotation, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every property into a Parcel in a fixed sequence, and the nested Creator
 * rebuilds the object by reading the same values in the same sequence. The two methods share no
 * state; they agree only through that sequence, so adding, removing or reordering a property means
 * changing both sides together. Nested promotion items and item versions are written and read
 * through their own Parcelable code.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * @param lastMutationBy User that applied the last mutation
 * @param createdDate Date at which the subscription item was created
 * @param modifiedBy User that modified the subscription item
 * @param modifiedDate Date at which the subscription item was last modified
 * @param lastModifiedBy User that last modified the subscription item
 * @param lastModifiedDate Date at which the subscription item was last modified
 */
data class LuckyDaySubscriptionItemDetails (

    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "promotionItems")
    val promotionItems: kotlin.Array<PromotionItem>,

    @Json(name = "itemType")
    val itemType: SubscriptionItemType? = null,

    @Json(name = "status")
    val status: SubscriptionStatus? = null,

    @Json(name = "stopReason")
    val stopReason: StopReasonEnum? = null,

    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,

    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,

    @Json(name = "firstNoPlayDate")
    val firstNoPlayDate: OffsetDateTime? = null,

    @Json(name = "firstDrawId")
    val firstDrawId: kotlin.String? = null,

    @Json(name = "lastDrawId")
    val lastDrawId: kotlin.String? = null,

    @Json(name = "lastPlayDate")
    val lastPlayDate: OffsetDateTime? = null,

    @Json(name = "saleItems")
    val saleItems: kotlin.Array<UUID>? = null,

    @Json(name = "subscriptionItemVersions")
    val subscriptionItemVersions: kotlin.Array<LuckyDaySubscriptionItemVersionDetails>? = null,

    @Json(name = "lastMutation")
    val lastMutation: SubscriptionItemMutation? = null,

    @Json(name = "lastMutationBy")
    val lastMutationBy: kotlin.String? = null,

    @Json(name = "lastMutationDateTime")
    val lastMutationDateTime: OffsetDateTime? = null,

    @Json(name = "registrationPartnerId")
    val registrationPartnerId: UUID? = null,

    @Json(name = "registrationPartnerName")
    val registrationPartnerName: kotlin.String? = null,

    @Json(name = "salesChannelId")
    val salesChannelId: UUID? = null,

    @Json(name = "salesChannelAlias")
    val salesChannelAlias: kotlin.String? = null,

    @Json(name = "salesChannelName")
    val salesChannelName: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelId")
    val cancellationSalesChannelId: UUID? = null,

    @Json(name = "cancellationSalesChannelAlias")
    val cancellationSalesChannelAlias: kotlin.String? = null,

    @Json(name = "cancellationSalesChannelName")
    val cancellationSalesChannelName: kotlin.String? = null,

    @Json(name = "createdBy")
    val createdBy: kotlin.String? = null,

    @Json(name = "createdDate")
    val createdDate: OffsetDateTime? = null,

    @Json(name = "modifiedBy")
    val modifiedBy: kotlin.String? = null,

    @Json(name = "modifiedDate")
    val modifiedDate: OffsetDateTime? = null,

    @Json(name = "lastModifiedBy")
    val lastModifiedBy: kotlin.String? = null,

    @Json(name = "lastModifiedDate")
    val lastModifiedDate: OffsetDateTime? = null,

    @Json(name = "nextNonProvisionedDrawDate")
    val nextNonProvisionedDrawDate: OffsetDateTime? = null,

    @Json(name = "nextNonBilledDrawDate")
    val nextNonBilledDrawDate: OffsetDateTime? = null

) : Parcelable {

    // Nullable enums and arrays are preceded by an int flag, 0 for null and 1 for present, because
    // their values are written as names or element lists. Nullable strings, UUIDs and
    // OffsetDateTime values are written directly, since writeString and writeSerializable also
    // write null and the matching reads return it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // promotionItems is non-null, so only its length is written, with no presence flag,
        // followed by each element's own parcel data.
        out.writeInt(promotionItems.size)
        for (promotionItem in promotionItems) {
            promotionItem.writeToParcel(out, flags)
        }
        // Enums travel as their constant name. The reader turns the name back into a constant with
        // valueOf, which throws IllegalArgumentException if no constant has that name.
        if (itemType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemType.name)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (stopReason == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(stopReason.name)
        }
        // OffsetDateTime and UUID are written with Java serialization, which costs more space than
        // the strings but keeps nulls without an extra flag.
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // A present array writes a flag, its length and then its elements. For example, two sale
        // item UUIDs give 1, 2, uuid, uuid, while null gives only 0.
        if (saleItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(saleItems.size)
            for (saleItem in saleItems) {
                out.writeSerializable(saleItem)
            }
        }
        // Each version writes its own fields inline.
        // LuckyDaySubscriptionItemVersionDetails.CREATOR must read back exactly what this writes,
        // or every later read in the Creator is misaligned.
        if (subscriptionItemVersions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subscriptionItemVersions.size)
            for (itemVersion in subscriptionItemVersions) {
                itemVersion.writeToParcel(out, flags)
            }
        }
        // Written the same way as the three enums above: a 0 flag for null, otherwise 1 followed
        // by the constant's name.
        if (lastMutation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(lastMutation.name)
        }
        out.writeString(lastMutationBy)
        out.writeSerializable(lastMutationDateTime)
        out.writeSerializable(registrationPartnerId)
        out.writeString(registrationPartnerName)
        out.writeSerializable(salesChannelId)
        out.writeString(salesChannelAlias)
        out.writeString(salesChannelName)
        out.writeSerializable(cancellationSalesChannelId)
        out.writeString(cancellationSalesChannelAlias)
        out.writeString(cancellationSalesChannelName)
        out.writeString(createdBy)
        out.writeSerializable(createdDate)
        out.writeString(modifiedBy)
        out.writeSerializable(modifiedDate)
        out.writeString(lastModifiedBy)
        out.writeSerializable(lastModifiedDate)
        out.writeSerializable(nextNonProvisionedDrawDate)
        out.writeSerializable(nextNonBilledDrawDate)
    }

    // Returns 0 because none of the written values are flagged as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Reads values in the order writeToParcel writes them. Named arguments make the constructor
    // order irrelevant, but the order of the argument expressions is the read order, because
    // Kotlin evaluates them left to right as written.
    class Creator : Parcelable.Creator<LuckyDaySubscriptionItemDetails> {
        /**
         * subscriptionItemId is cast to non-null UUID, so a parcel carrying null there fails the
         * cast when it is read.
         */
        override fun createFromParcel(source: Parcel): LuckyDaySubscriptionItemDetails = LuckyDaySubscriptionItemDetails(
            subscriptionItemId = source.readSerializable() as UUID,
            promotionItems = kotlin.Array(source.readInt()) {
                // The Array size comes from the int read just before. The lambda then runs once
                // per index and consumes one promotion item each time, so a stored length of 3
                // reads exactly three items.
                PromotionItem.CREATOR.createFromParcel(source)
            },
            itemType = if (source.readInt() == 0) null else SubscriptionItemType.valueOf(source.readString()!!),
            status = if (source.readInt() == 0) null else SubscriptionStatus.valueOf(source.readString()!!),
            stopReason = if (source.readInt() == 0) null else StopReasonEnum.valueOf(source.readString()!!),
            startDateTime = source.readSerializable() as OffsetDateTime?,
            endDateTime = source.readSerializable() as OffsetDateTime?,
            firstNoPlayDate = source.readSerializable() as OffsetDateTime?,
            firstDrawId = source.readString(),
            lastDrawId = source.readString(),
            lastPlayDate = source.readSerializable() as OffsetDateTime?,
            saleItems = when (source.readInt()) {
                // A flag of 0 yields null without reading a length. Any other flag value reads the
                // length and then that many UUIDs.
                0      -> null
                else -> kotlin.Array(source.readInt()) {
                    // Elements use the non-null cast because writeToParcel writes one UUID per
                    // element of a non-null array.
                    source.readSerializable() as UUID
                }
            },
            subscriptionItemVersions = when (source.readInt()) {
                0      -> null
                else -> kotlin.Array(source.readInt()) {
                    // The same flag, length and element layout as saleItems, with each element
                    // rebuilt by the version type's own CREATOR.
                    LuckyDaySubscriptionItemVersionDetails.CREATOR.createFromParcel(source)
                }
            },
            lastMutation = if (source.readInt() == 0) null else SubscriptionItemMutation.valueOf(source.readString()!!),
            lastMutationBy = source.readString(),
            lastMutationDateTime = source.readSerializable() as OffsetDateTime?,
            registrationPartnerId = source.readSerializable() as UUID?,
            registrationPartnerName = source.readString(),
            salesChannelId = source.readSerializable() as UUID?,
            salesChannelAlias = source.readString(),
            salesChannelName = source.readString(),
            cancellationSalesChannelId = source.readSerializable() as UUID?,
            cancellationSalesChannelAlias = source.readString(),
            cancellationSalesChannelName = source.readString(),
            createdBy = source.readString(),
            createdDate = source.readSerializable() as OffsetDateTime?,
            modifiedBy = source.readString(),
            modifiedDate = source.readSerializable() as OffsetDateTime?,
            lastModifiedBy = source.readString(),
            lastModifiedDate = source.readSerializable() as OffsetDateTime?,
            nextNonProvisionedDrawDate = source.readSerializable() as OffsetDateTime?,
            nextNonBilledDrawDate = source.readSerializable() as OffsetDateTime?
        )
        /**
         * Gives Parcel an array whose slots start as null, for reading arrays of this type.
         */
        override fun newArray(size: Int): Array<LuckyDaySubscriptionItemDetails?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDaySubscriptionItemDetails> = Creator()
    }
}
