/*
 * A Moshi-mapped promotion whose fields may all be absent, made Parcelable so it can travel
 * between Android components. writeToParcel and Creator.createFromParcel must stay in lockstep,
 * because the reader consumes ints and strings in exactly the order the writer emits them. Adding
 * or reordering a field therefore means changing both methods together. The framework rebuilds
 * instances through the companion CREATOR.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class FreeProductOrderPromotion(
    @Json(name = "game") val game: Game? = null,
    @Json(name = "numberOfTickets") val numberOfTickets: Int? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "numberOfNumbers") val numberOfNumbers: Int? = null,
    @Json(name = "addOn") val addOn: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (game == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is stored by constant name rather than by its value property. Game.valueOf
            // reads it back and throws on a name that no constant has.
            parcel.writeString(game.name)
        }
        if (numberOfTickets == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfTickets)
        }
        if (numberOfDraws == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfDraws)
        }
        if (numberOfNumbers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfNumbers)
        }
        if (addOn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean travels as an int, and the reader treats any nonzero int as true.
            parcel.writeInt(if (addOn) 1 else 0)
        }
    }

    /**
     * The Json annotations map each wire string to a constant, and value repeats that same string.
     */
    enum class Game(val value: String) {
        @Json(name = "EJP") EJP("EJP"),
        @Json(name = "LDY") LDY("LDY"),
        @Json(name = "LTT") LTT("LTT"),
        @Json(name = "STL") STL("STL"),
    }

    class Creator : Parcelable.Creator<FreeProductOrderPromotion> {
        /**
         * Constructor arguments are evaluated left to right, so each flag is read just before its
         * value. For example, game null and numberOfTickets 3 were written as 0, 1, 3. The reader
         * sees 0 and yields null, then sees 1 and reads 3.
         */
        override fun createFromParcel(parcel: Parcel): FreeProductOrderPromotion =
            FreeProductOrderPromotion(
                if (parcel.readInt() == 0) null else Game.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<FreeProductOrderPromotion?> =
            arrayOfNulls(size)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FreeProductOrderPromotion> = Creator()
    }
}
