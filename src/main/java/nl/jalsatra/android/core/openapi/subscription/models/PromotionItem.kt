/*
 * Describes a promotion item whose fields are all optional, mapped to JSON by Moshi and made
 * Parcelable for Android. writeToParcel and the parcel constructor must agree field by field. The
 * nullable Long id and the status enum each get a 0/1 presence flag first. UUIDs and the dates go
 * through writeSerializable, and the two names through writeString, both of which accept null.
 * Status travels as the enum constant's name and is restored with valueOf, so renaming a constant
 * breaks parcels that still carry the old name.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.UUID

data class PromotionItem(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "promotionItemId")
    val promotionItemId: UUID? = null,
    @Json(name = "promotionId")
    val promotionId: UUID? = null,
    @Json(name = "promotionName")
    val promotionName: String? = null,
    @Json(name = "campaignName")
    val campaignName: String? = null,
    @Json(name = "startDate")
    val startDate: LocalDate? = null,
    @Json(name = "endDateTime")
    val endDateTime: OffsetDateTime? = null,
    @Json(name = "status")
    val status: PromotionItemStatusEnum? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // This read happens only after flag 1; for id = 42 the parcel holds 1 and then 42,
            // while a null id leaves only the 0.
            parcel.readLong()
        },
        (parcel.readSerializable() as UUID?),
        (parcel.readSerializable() as UUID?),
        parcel.readString(),
        parcel.readString(),
        (parcel.readSerializable() as LocalDate?),
        (parcel.readSerializable() as OffsetDateTime?),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The non-null assertion relies on the writer putting status.name right after flag 1.
            // valueOf throws IllegalArgumentException if the string matches no constant.
            parcel.readString()!!.let {
                PromotionItemStatusEnum.valueOf(it)
            }
        }
    )

    /**
     * @param parcel This value must never be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeLong takes a primitive long that cannot hold null, so a separate flag records
        // whether an id follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeSerializable(promotionItemId)
        parcel.writeSerializable(promotionId)
        parcel.writeString(promotionName)
        parcel.writeString(campaignName)
        // The threeten backport date types are Serializable, so they travel as serialized objects,
        // and a null date is written and read back as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDateTime)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant name, for example ACTIVE, is written rather than value because the
            // reader restores it with valueOf, which matches names.
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PromotionItem> = object :
            Parcelable.Creator<PromotionItem> {
            override fun createFromParcel(parcel: Parcel): PromotionItem {
                return PromotionItem(parcel)
            }

            override fun newArray(size: Int): Array<PromotionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
