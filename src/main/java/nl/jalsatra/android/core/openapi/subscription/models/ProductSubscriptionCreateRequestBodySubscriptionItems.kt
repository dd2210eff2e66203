/*
 * Models one item of a subscription create request: its ticket preferences and the UUIDs of the
 * promotions tied to it. The Parcel layout is the preferences block, then a promotion count, then
 * each UUID serialised in turn.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

public data class ProductSubscriptionCreateRequestBodySubscriptionItems(
    @Json(name = "ticketPreferences")
    val ticketPreferences: LuckyDayTicketPreferencesCreateInput,
    @Json(name = "promotions")
    val promotions: Array<UUID>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The preferences object writes this block itself, so its reading side must consume
            // exactly these bytes before the count is read.
            ticketPreferences.writeToParcel(this, flags)
            // With two promotions, the Parcel holds 2 followed by two serialised UUIDs, and each
            // one is cast back to UUID on reading.
            writeInt(promotions.size)
            promotions.forEach {
                writeSerializable(it)
            }
        }
    }

    public class Creator : Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> {
        override fun createFromParcel(source: Parcel): ProductSubscriptionCreateRequestBodySubscriptionItems =
            with(source) {
                ProductSubscriptionCreateRequestBodySubscriptionItems(
                    ticketPreferences = parcelableCreator<LuckyDayTicketPreferencesCreateInput>().createFromParcel(
                        source
                    ),
                    promotions = Array(readInt()) { readSerializable() as UUID }
                )
            }

        override fun newArray(size: Int): Array<ProductSubscriptionCreateRequestBodySubscriptionItems?> =
            arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProductSubscriptionCreateRequestBodySubscriptionItems> = Creator()
    }
}
