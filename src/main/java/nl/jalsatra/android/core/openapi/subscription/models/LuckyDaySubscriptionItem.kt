/*
 * A subscription item model that Moshi maps from the named JSON fields and that Android passes
 * between components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding or reordering a field
 * means changing both methods together. Nullable enums and nullable arrays are preceded by an int
 * marker, 1 when present and 0 when null. Nested PromotionItem and LuckyDaySubscriptionItemVersion
 * objects use their own parcel code, and CREATOR hands the Creator to the framework.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * As a data class with Array properties, the generated equals and hashCode compare these arrays by
 * reference, not by content.
 */
data class LuckyDaySubscriptionItem (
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
        val firstDrawId: String? = null,

        @Json(name = "lastDrawId")
        val lastDrawId: String? = null,

        @Json(name = "lastPlayDate")
        val lastPlayDate: OffsetDateTime? = null,

        @Json(name = "saleItems")
        val saleItems: Array<UUID>? = null,

        @Json(name = "drawsGapUntilStart")
        val drawsGapUntilStart: Array<String>? = null,

        @Json(name = "subscriptionItemVersions")
        val subscriptionItemVersions: Array<LuckyDaySubscriptionItemVersion>? = null

) : Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // The count goes before the elements so the reader can size Array(readInt()) before
        // reading each PromotionItem.
        out.writeInt(promotionItems.size)
        promotionItems.forEach {
            it.writeToParcel(out, flags)
        }
        // Enums are written by constant name; the reader's valueOf throws IllegalArgumentException
        // if that name no longer exists.
        if(itemType != null) {
            out.writeInt(1)
            out.writeString(itemType.name)
        } else {
            out.writeInt(0)
        }
        if(status != null) {
            out.writeInt(1)
            out.writeString(status.name)
        } else {
            out.writeInt(0)
        }
        if(stopReason != null) {
            out.writeInt(1)
            out.writeString(stopReason.name)
        } else {
            out.writeInt(0)
        }
        // writeSerializable accepts null, so these nullable dates need no marker; the reader casts
        // the result back to OffsetDateTime?.
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstNoPlayDate)
        // writeString also accepts null, and readString returns it as null.
        out.writeString(firstDrawId)
        out.writeString(lastDrawId)
        out.writeSerializable(lastPlayDate)
        // For example, two sale item UUIDs write 1, then 2, then the two serialized UUIDs; a null
        // array writes a single 0.
        if(saleItems != null) {
            out.writeInt(1)
            out.writeInt(saleItems.size)
            saleItems.forEach {
                out.writeSerializable(it)
            }
        } else {
            out.writeInt(0)
        }
        // writeStringArray writes a length of -1 for null, which createStringArray reads back as
        // null.
        out.writeStringArray(drawsGapUntilStart)
        if(subscriptionItemVersions != null) {
            out.writeInt(1)
            out.writeInt(subscriptionItemVersions.size)
            subscriptionItemVersions.forEach {
                it.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<LuckyDaySubscriptionItem> {
        override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionItem {
            parcel.run {
                val subscriptionItemId = readSerializable() as UUID
                // Each element is read from the same parcel cursor, so every PromotionItem must
                // consume exactly what its writeToParcel wrote.
                val promotionItems = Array(readInt()) { _ -> PromotionItem.CREATOR.createFromParcel(parcel) }
                // The !! relies on marker 1 always being followed by a name string, as the writer
                // does.
                val itemType = if(readInt() == 0) null else SubscriptionItemType.valueOf(readString()!!)
                val status = if(readInt() == 0) null else SubscriptionStatus.valueOf(readString()!!)
                val stopReason = if(readInt() == 0) null else StopReasonEnum.valueOf(readString()!!)
                val startDateTime = readSerializable() as OffsetDateTime?
                val endDateTime = readSerializable() as OffsetDateTime?
                val firstNoPlayDate = readSerializable() as OffsetDateTime?
                val firstDrawId = readString()
                val lastDrawId = readString()
                val lastPlayDate = readSerializable() as OffsetDateTime?
                val saleItems = if(readInt() == 0) null else
                    Array(readInt()) { _ -> readSerializable() as UUID }
                val drawsGapUntilStart = createStringArray()
                // Reads the presence marker, then the count, then the versions, mirroring the
                // writer.
                val subscriptionItemVersions = if(readInt() == 0) null else
                    Array(readInt()) { _ -> LuckyDaySubscriptionItemVersion.CREATOR.createFromParcel(parcel) }

                return LuckyDaySubscriptionItem(
                        subscriptionItemId = subscriptionItemId,
                        promotionItems = promotionItems,
                        itemType = itemType,
                        status = status,
                        stopReason = stopReason,
                        startDateTime = startDateTime,
                        endDateTime = endDateTime,
                        firstNoPlayDate = firstNoPlayDate,
                        firstDrawId = firstDrawId,
                        lastDrawId = lastDrawId,
                        lastPlayDate = lastPlayDate,
                        saleItems = saleItems,
                        drawsGapUntilStart = drawsGapUntilStart,
                        subscriptionItemVersions = subscriptionItemVersions
                )
            }
        }

        /**
         * Creates the null-filled array the framework uses when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<LuckyDaySubscriptionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDaySubscriptionItem> = Creator()
    }
}
