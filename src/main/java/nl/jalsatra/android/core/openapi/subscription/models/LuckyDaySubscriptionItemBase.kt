/*
 * Carries a subscription item's id, promotion items, optional type, status, stop reason,
 * date-times, draw ids and sale-item UUIDs, mapped from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed field
 * sequence, with nullable enums and sale items preceded by a 0/1 flag. equals, hashCode and
 * toString treat both arrays by contents.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

data class LuckyDaySubscriptionItemBase(

    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "promotionItems")
    val promotionItems: Array<PromotionItem>,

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
    val saleItems: Array<UUID>? = null

) : Parcelable
 {

    companion object {
       @JvmField
       val CREATOR = object : Parcelable.Creator<LuckyDaySubscriptionItemBase> {
           // Fields are read strictly in writeToParcel's order; adding, removing or reordering a
           // field on one side only shifts every later read.
           override fun createFromParcel(parcel: Parcel): LuckyDaySubscriptionItemBase =
                LuckyDaySubscriptionItemBase(
                    subscriptionItemId = parcel.readSerializable() as UUID,
                    promotionItems = Array(parcel.readInt()) { PromotionItem.CREATOR.createFromParcel(parcel) },
                    itemType = if (parcel.readInt() == 0) null else SubscriptionItemType.valueOf(parcel.readString()!!),
                    status = if (parcel.readInt() == 0) null else SubscriptionStatus.valueOf(parcel.readString()!!),
                    stopReason = if (parcel.readInt() == 0) null else StopReasonEnum.valueOf(parcel.readString()!!),
                    startDateTime = parcel.readSerializable() as OffsetDateTime?,
                    endDateTime = parcel.readSerializable() as OffsetDateTime?,
                    firstNoPlayDate = parcel.readSerializable() as OffsetDateTime?,
                    firstDrawId = parcel.readString(),
                    lastDrawId = parcel.readString(),
                    lastPlayDate = parcel.readSerializable() as OffsetDateTime?,
                    saleItems = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // After the flag comes an int count, then one serialized UUID per element.
                        Array(parcel.readInt()) { parcel.readSerializable() as UUID }
                    }
                )
          
          override fun newArray(size: Int): Array<LuckyDaySubscriptionItemBase?> = arrayOfNulls(size)
       }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
       if (other !is LuckyDaySubscriptionItemBase) return false
      
       if (subscriptionItemId != other.subscriptionItemId) return false
        // Arrays compare by contents here, matching hashCode for promotionItems and saleItems.
        if (!promotionItems.contentEquals(other.promotionItems)) return false
        // The remaining fields use ==, which is null-safe in Kotlin and treats two nulls as equal.
        if (itemType != other.itemType) return false
        if (status != other.status) return false
        if (stopReason != other.stopReason) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (firstNoPlayDate != other.firstNoPlayDate) return false
        if (firstDrawId != other.firstDrawId) return false
        if (lastDrawId != other.lastDrawId) return false
        if (lastPlayDate != other.lastPlayDate) return false
        if (!(saleItems contentEquals other.saleItems)) return false
      
        return true
    }

    override fun hashCode(): Int {
       // Each step multiplies by 31 and adds the next field's hash, 0 for null; with all nullable
       // fields null the result is (31*a + p) * 31^10, where a is the id hash and p the promotion
       // array's content hash, with Int overflow wrapping.
       var result = subscriptionItemId.hashCode()
        result = 31 * result + promotionItems.contentHashCode()
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopReason?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (firstNoPlayDate?.hashCode() ?: 0)
        result = 31 * result + (firstDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastDrawId?.hashCode() ?: 0)
        result = 31 * result + (lastPlayDate?.hashCode() ?: 0)
        result = 31 * result + (saleItems?.contentHashCode() ?: 0)
       
        return result
    }

    override fun toString(): String {
       return "LuckyDaySubscriptionItemBase(subscriptionItemId=$subscriptionItemId, promotionItems=${promotionItems.contentToString()}, itemType=$itemType, status=$status, stopReason=$stopReason, startDateTime=$startDateTime, endDateTime=$endDateTime, firstNoPlayDate=$firstNoPlayDate, firstDrawId=$firstDrawId, lastDrawId=$lastDrawId, lastPlayDate=$lastPlayDate, saleItems=${saleItems.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first and unconditionally, since subscriptionItemId is non-null.
        parcel.writeSerializable(subscriptionItemId)
        parcel.writeInt(promotionItems.size)
        promotionItems.forEach { it.writeToParcel(parcel, flags) }
        // Enums are stored as a flag plus the constant name, so reading depends on names rather
        // than ordinals.
        if (itemType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(itemType.name)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (stopReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stopReason.name)
        }
        // No flag is written for these nullable values because writeSerializable and writeString
        // encode null themselves.
        parcel.writeSerializable(startDateTime)
        parcel.writeSerializable(endDateTime)
        parcel.writeSerializable(firstNoPlayDate)
        parcel.writeString(firstDrawId)
        parcel.writeString(lastDrawId)
        parcel.writeSerializable(lastPlayDate)
        if (saleItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(saleItems.size)
            saleItems.forEach { parcel.writeSerializable(it) }
        }
    }
 }
