/*
 * Game rules (stake prices, draw limits, a sales window and prize categories) decoded by Moshi and
 * flattened into a Parcel. The nested salesCloseWindow is written by its own writeToParcel and
 * rebuilt through its CREATOR, so both classes share one stream and their layouts must not drift
 * apart. prizeCategories goes out as a count followed by key/value string pairs.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameInformation(
    @Json(name = "stakePrice") val stakePrice: Long? = null,
    @Json(name = "maximumAllowedStakeForAddOn") val maximumAllowedStakeForAddOn: Long? = null,
    @Json(name = "maximumAdvanceDrawsAllowed") val maximumAdvanceDrawsAllowed: Int? = null,
    @Json(name = "maximumConsecutiveDrawsAllowed") val maximumConsecutiveDrawsAllowed: Int? = null,
    @Json(name = "salesCloseWindow") val salesCloseWindow: GameInformationSalesCloseWindow? = null,
    @Json(name = "prizeCategories") val prizeCategories: Map<String, String>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stakePrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Longs use writeLong and readLong. Mismatching int and long widths here would
            // misalign every field read after it.
            parcel.writeLong(stakePrice)
        }
        if (maximumAllowedStakeForAddOn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(maximumAllowedStakeForAddOn)
        }
        if (maximumAdvanceDrawsAllowed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maximumAdvanceDrawsAllowed)
        }
        if (maximumConsecutiveDrawsAllowed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maximumConsecutiveDrawsAllowed)
        }
        if (salesCloseWindow == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The nested object writes its own flags straight into this parcel with no length
            // prefix, so its reader must consume exactly what it wrote.
            salesCloseWindow.writeToParcel(parcel, flags)
        }
        if (prizeCategories == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count tells the reader how many pairs follow. An empty map writes 1, 0 and comes
            // back as an empty map, not null.
            parcel.writeInt(prizeCategories.size)
            for (entry in prizeCategories) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
    }

    class Creator : Parcelable.Creator<GameInformation> {
        /**
         * Arguments are read in declaration order, matching the write order flag by flag.
         */
        override fun createFromParcel(parcel: Parcel): GameInformation =
            GameInformation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GameInformationSalesCloseWindow.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // For example, {"1":"a","2":"b"} arrives as 1, 2, "1", "a", "2", "b". The size
                    // is 2, so the loop reads two pairs.
                    val size = parcel.readInt()
                    // A LinkedHashMap keeps entries in the order they were written, which is the
                    // source map's iteration order.
                    val map = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        // The non-null assertions hold because the map type forbids null keys and
                        // values, so the writer never emits null strings.
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                },
            )

        override fun newArray(size: Int): Array<GameInformation?> =
            arrayOfNulls(size)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameInformation> = Creator()
    }
}
