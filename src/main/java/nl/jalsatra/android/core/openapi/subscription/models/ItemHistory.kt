/*
 * Holds one item's subscription history (id, current status, creation date and list of changes) as
 * a Moshi-mapped model that can also be written into an Android Parcel. writeToParcel and the
 * private Parcel constructor must stay in the same field order: id, a 0/1 flag plus status name,
 * date, then a 0/1 flag, a count and each change.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

data class ItemHistory (

    @Json(name = "itemId")
    val itemId: UUID? = null,

    @Json(name = "currentStatus")
    val currentStatus: SubscriptionStatus? = null,

    @Json(name = "creationDate")
    val creationDate: OffsetDateTime? = null,

    @Json(name = "itemChangeList")
    val itemChangeList: kotlin.Array<ItemChange>? = null
) :
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID and OffsetDateTime go through Serializable writing, which can carry null itself, so
        // these fields need no presence flag.
        out.writeSerializable(itemId)
        if (currentStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is stored by constant name and restored with valueOf, so renaming a
            // SubscriptionStatus constant breaks reading parcels written earlier.
            out.writeString(currentStatus.name)
        }
        out.writeSerializable(creationDate)
        if (itemChangeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader can size its Array; three changes
            // write 1, 3, then three ItemChange records.
            out.writeInt(itemChangeList.size)

            itemChangeList.forEach {
            it.writeToParcel(out,flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ItemHistory> = object : Parcelable.Creator<ItemHistory> {
            override fun createFromParcel(parcel: Parcel) =
                ItemHistory(parcel)

            override fun newArray(size: Int): Array<ItemHistory?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads in exactly the write order; a 0 flag gives null and reads nothing more for that field.
     */
    private constructor(parcel: Parcel) : this(
		parcel.readSerializable() as UUID?,
		if (0 == parcel.readInt()) null else SubscriptionStatus.valueOf(parcel.readString()!!),
		parcel.readSerializable() as OffsetDateTime?,
		if (0 == parcel.readInt()) null else Array(parcel.readInt()) { parcelableCreator<ItemChange>().createFromParcel(parcel) }
    )
}
