/*
 * Wraps one historical subscription record together with paging figures (current page, page count,
 * total items) from a JSON response, and parcels all four nullable fields. Each field is written
 * as an int presence flag, 1 or 0, followed by its value only when present. createFromParcel reads
 * them back in the same order: subscription, page, numberOfPages, totalItems. Because every flag
 * is read before its value, reordering or dropping a write on one side shifts every later read.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SubscriptionDetailsHistoricalResponse(
    @Json(name = "subscription")
    val subscription: LuckyDaySubscriptionHistoricalDetails? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "numberOfPages")
    val numberOfPages: Int? = null,
    @Json(name = "totalItems")
    val totalItems: Int? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested details object writes itself inline right after its flag, and
        // LuckyDaySubscriptionHistoricalDetails.CREATOR reads it back below.
        subscription?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // Example: page = 3 writes 1 then 3, while page = null writes only 0, so a null costs one
        // int and a value costs two.
        page?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        numberOfPages?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        totalItems?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionDetailsHistoricalResponse) {
            return false
        }
        if (subscription != other.subscription) {
            return false
        }
        if (page != other.page) {
            return false
        }
        if (numberOfPages != other.numberOfPages) {
            return false
        }
        if (totalItems != other.totalItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Nullable hashCode gives 0 for null fields, and each step multiplies by 31 before adding
        // the next field, so an instance with all four fields null hashes to 0.
        var result = subscription.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + numberOfPages.hashCode()
        result = 31 * result + totalItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionDetailsHistoricalResponse(subscription=$subscription, page=$page, numberOfPages=$numberOfPages, totalItems=$totalItems)"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDetailsHistoricalResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDetailsHistoricalResponse {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in
            // parameter order, which matches the write order above.
            return SubscriptionDetailsHistoricalResponse(
                when (parcel.readInt()) {
                    0 -> null
                    else -> LuckyDaySubscriptionHistoricalDetails.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDetailsHistoricalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
