/*
 * Holds one promotion item record, mapped from the JSON keys in its @Json annotations, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel emits the fields in a fixed
 * sequence, and the private Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so both must change together. Nested SaleDetails and AppliedPromotion values are
 * written by their own writeToParcel after a presence int.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable with a null default, so any subset can be supplied and each omitted
 * field stays null.
 */
data class SubscriptionPromotionItemDetail (
    @Json(name = "subscriptionPromotionItemId")
    val subscriptionPromotionItemId: UUID? = null,
    @Json(name = "saleDetails")
    val saleDetails: SaleDetails? = null,
    @Json(name = "appliedPromotion")
    val appliedPromotion: AppliedPromotion? = null,

    @Json(name = "channelName")
    val channelName: String? = null,
    @Json(name = "registrationPartnerName")
    val registrationPartnerName: String? = null,
    @Json(name = "startDateTime")
    val startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstDrawDateTime")
    val firstDrawDateTime: OffsetDateTime? = null,
    @Json(name = "lastDrawDateTime")
    val lastDrawDateTime: OffsetDateTime? = null,

    @Json(name = "createdDateTime")
    val createdDateTime: OffsetDateTime? = null,
    @Json(name = "createdBy")
    val createdBy: String? = null

) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor, the only content this bitmask reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeSerializable accepts null and readSerializable returns it, so the UUID and
        // date-time fields need no presence flag of their own.
        out.writeSerializable(subscriptionPromotionItemId)
        // Nullable parcelables are preceded by a presence flag (0 = null, 1 = present)
        if (saleDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested record is written inline, so the reader must consume exactly its fields
            // before moving on: a null saleDetails writes just 0, while a present one writes 1
            // followed by its fields.
            saleDetails.writeToParcel(out, flags)
        }
        if (appliedPromotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            appliedPromotion.writeToParcel(out, flags)
        }
        out.writeString(channelName)
        out.writeString(registrationPartnerName)
        out.writeSerializable(startDateTime)
        out.writeSerializable(endDateTime)
        out.writeSerializable(firstDrawDateTime)
        out.writeSerializable(lastDrawDateTime)
        out.writeSerializable(createdDateTime)
        out.writeString(createdBy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPromotionItemDetail> = object : Parcelable.Creator<SubscriptionPromotionItemDetail> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPromotionItemDetail {
                return SubscriptionPromotionItemDetail(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionPromotionItemDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Named arguments are evaluated in the order they are written, which matches the write order,
     * so reordering them would shift every later read. One check is == 0 and the other is != 0,
     * but both treat 0 as null and any other value as present.
     */
    private constructor(parcel: Parcel) : this(
        subscriptionPromotionItemId = parcel.readSerializable() as UUID?,
        saleDetails = if (parcel.readInt() == 0) null else SaleDetails.CREATOR.createFromParcel(parcel),
        appliedPromotion = if (parcel.readInt() != 0) parcelableCreator<AppliedPromotion>().createFromParcel(parcel) else null,
        channelName = parcel.readString(),
        registrationPartnerName = parcel.readString(),
        startDateTime = parcel.readSerializable() as OffsetDateTime?,
        endDateTime = parcel.readSerializable() as OffsetDateTime?,
        firstDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
        lastDrawDateTime = parcel.readSerializable() as OffsetDateTime?,
        createdDateTime = parcel.readSerializable() as OffsetDateTime?,
        createdBy = parcel.readString()
    )
}
