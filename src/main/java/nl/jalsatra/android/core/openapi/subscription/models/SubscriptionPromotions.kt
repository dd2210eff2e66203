/*
 * Wraps one page of promotion item records together with paging counters, mapped from JSON through
 * the @Json keys and passed between Android components as a Parcelable. Each nullable field is
 * written as a presence int followed by its value, and the private constructor reads the fields
 * back in the same order. The item array also writes its length before the items.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionPromotions (
    @Json(name = "promotionDetails")
    val promotionDetails: Array<SubscriptionPromotionItemDetail>? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "numberOfPages")
    val numberOfPages: Int? = null,
    @Json(name = "totalItems")
    val totalItems: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (promotionDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The length lets the reader size the array before reading the items. For example, two
            // items, page 3, no numberOfPages and totalItems 40 write 1, 2, item, item, 1, 3, 0,
            // 1, 40.
            out.writeInt(promotionDetails.size)
            for (detail in promotionDetails) {
                detail.writeToParcel(out, flags)
            }
        }
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page)
        }
        if (numberOfPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfPages)
        }
        if (totalItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalItems)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPromotions> = object : Parcelable.Creator<SubscriptionPromotions> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPromotions {
                return SubscriptionPromotions(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionPromotions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Array's init lambda runs once per index, in order, so each call to the item CREATOR consumes
     * the next record in sequence.
     */
    private constructor(parcel: Parcel) : this(
        promotionDetails = if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
            SubscriptionPromotionItemDetail.CREATOR.createFromParcel(parcel)
        },
        page = if (parcel.readInt() == 0) null else parcel.readInt(),
        numberOfPages = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalItems = if (parcel.readInt() != 0) parcel.readInt() else null
    )
}
