/*
 * Holds one lottery ticket's preferences: chosen numbers, stake factor, add-on flag, playing days,
 * an optional base price and a quick-pick flag. Moshi maps each JSON key through @Json, and
 * Parcelable lets Android pass the object between components. writeToParcel and
 * CREATOR.createFromParcel must use the same field order and encoding, or reading shifts every
 * later field.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LuckyDayTicketPreferences (

    @Json(name = "numbers")
    val numbers: kotlin.Array<kotlin.Int>,

    @Json(name = "stakeFactor")
    val stakeFactor: kotlin.Int,

    @Json(name = "addOn")
    val addOn: kotlin.Boolean,

    @Json(name = "playingDays")
    val playingDays: kotlin.Array<PlayingDays>,

    @Json(name = "basePrice")
    val basePrice: kotlin.Long? = null,

    @Json(name = "quickPicked")
    val quickPicked: kotlin.Boolean? = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each array is written as its length followed by its elements, so the reader knows how
        // many values to take.
        out.writeInt(numbers.size)
            numbers.forEach { out.writeInt(it)               }
                                out.writeInt(stakeFactor)
                    out.writeInt(if (addOn) 1 else 0)
                        out.writeInt(playingDays.size)
            // Days are stored by constant name and read back with valueOf, so a name that no
            // constant has makes reading throw.
            playingDays.forEach { out.writeString(it.name) }
                                // Nullable values are prefixed with a presence flag
                                basePrice?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
                    
                    // A non-null flag writes two ints, a presence marker and then the value: false
                    // gives 1 then 0, and null gives only 0.
                    quickPicked?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
                    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LuckyDayTicketPreferences> = object: Parcelable.Creator<LuckyDayTicketPreferences> {
            override fun createFromParcel(parcel: Parcel): LuckyDayTicketPreferences = parcel.run {
                // Kotlin evaluates the arguments left to right, so reads follow the write order:
                // numbers [3,7] come back as size 2, then 3 and 7.
                LuckyDayTicketPreferences(
                    kotlin.Array(parcel.readInt()) { parcel.readInt() as kotlin.Int },
                    parcel.readInt() as kotlin.Int,
                    (parcel.readInt() != 0) as kotlin.Boolean,
                    kotlin.Array(parcel.readInt()) { nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferences.PlayingDays.valueOf(parcel.readString()!!) },
                    if( parcel.readInt() == 0) null else parcel.readLong(),
                    if( parcel.readInt() == 0) null else (parcel.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<LuckyDayTicketPreferences?> = arrayOfNulls(size)
        }
    }


    /**
     *
     *
     * Values: MON,TUE,WED,THU,FRI,SAT,SUN
     */

    enum class PlayingDays(val value: kotlin.String) {

        /**
         * Each JSON name and value string equal the constant name.
         */
        @Json(name = "MON")
        MON("MON"),

        @Json(name = "TUE")
        TUE("TUE"),

        @Json(name = "WED")
        WED("WED"),

        @Json(name = "THU")
        THU("THU"),

        @Json(name = "FRI")
        FRI("FRI"),

        @Json(name = "SAT")
        SAT("SAT"),

        @Json(name = "SUN")
        SUN("SUN");

    }

}
