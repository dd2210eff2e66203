/*
 * Carries a change to one subscription item: new ticket preferences plus the promotion ids to
 * apply. It is named for Moshi JSON and made Parcelable. The writer and Creator move through the
 * fields in one fixed sequence, so any new field must take the same position in both.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

data class ChangeItem (


    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "ticketPreferences")
    val ticketPreferences: LuckyDayTicketPreferencesUpdateInput,

    @Json(name = "promotions")
    val promotions: Array<UUID>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(subscriptionItemId)
        // The nested preferences write themselves inline with no marker in front. createFromParcel
        // reads them back at this same position through that type's own creator.
        ticketPreferences.writeToParcel(out, flags)
        // The count goes first so the reader can size the array. Three promotion ids give 3
        // followed by three serialized UUIDs, and an empty array writes just 0.
        out.writeInt(promotions.size)
        for (i in 0 until promotions.size) {
            out.writeSerializable(promotions[i])
        }
    }

    class Creator: Parcelable.Creator<ChangeItem> {
        override fun createFromParcel(parcel: Parcel): ChangeItem {
            return ChangeItem(
                subscriptionItemId = parcel.readSerializable() as UUID,
                ticketPreferences = parcelableCreator<LuckyDayTicketPreferencesUpdateInput>().createFromParcel(parcel),
                promotions = Array(parcel.readInt()) { parcel.readSerializable() as UUID },
            )
        }

        override fun newArray(size: Int): Array<ChangeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeItem> = Creator()
    }


}
