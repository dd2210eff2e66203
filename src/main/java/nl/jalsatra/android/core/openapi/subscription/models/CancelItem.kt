/*
 * Holds a request to cancel one subscription item, optionally from a chosen moment. Field names
 * are bound for Moshi JSON, and the class is Parcelable so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class CancelItem (


    @Json(name = "subscriptionItemId")
    val subscriptionItemId: UUID,

    @Json(name = "desiredEffectiveDateTime")
    val desiredEffectiveDateTime: OffsetDateTime? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both fields go in as Serializable objects, and the reader casts them back in this exact
        // order. A null date is written and read back as null.
        out.writeSerializable(subscriptionItemId)
        out.writeSerializable(desiredEffectiveDateTime)
    }

    class Creator: Parcelable.Creator<CancelItem> {
        override fun createFromParcel(parcel: Parcel): CancelItem {
            return CancelItem(
                subscriptionItemId = parcel.readSerializable() as UUID,
                desiredEffectiveDateTime = parcel.readSerializable() as OffsetDateTime?,
            )
        }

        override fun newArray(size: Int): Array<CancelItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelItem> = Creator()
    }


}
