/*
 * Models one store returned by the player API, with JSON names bound through Moshi's @Json and two
 * nested enums for terminal type and offered game. The same object is Parcelable: writeToParcel
 * streams the fields in declaration order and the Parcel constructor reads them back in that
 * order, so adding or moving a field means changing both. Nullable ints, booleans, enums and the
 * nested geoCoord get a leading presence int (0 for null, 1 for present). Strings are written bare
 * because Parcel.writeString records null itself.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StoreResponseInner(

    @Json(name = "id")
    val id: kotlin.Int? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "address")
    val address: kotlin.String? = null,

    @Json(name = "city")
    val city: kotlin.String? = null,

    @Json(name = "zipCode")
    val zipCode: kotlin.String? = null,

    @Json(name = "payLimit")
    val payLimit: kotlin.Int? = null,

    @Json(name = "geoCoord")
    val geoCoord: StoreResponseInnerGeoCoord? = null,

    @Json(name = "terminalType")
    val terminalType: TerminalType? = null,

    @Json(name = "boulevard")
    val boulevard: kotlin.Boolean? = null,

    @Json(name = "game")
    val game: Game? = null,

    @Json(name = "poulespel")
    val poulespel: kotlin.Boolean? = null
) : Parcelable {

    /**
    * Values: PHOTON,INLANE
    */

    enum class TerminalType(val value: kotlin.String) {
        @Json(name = "PHOTON")
        PHOTON("PHOTON"),

        @Json(name = "INLANE")
        INLANE("INLANE");
    }

    /**
    * Values: STAATSLOTERIJ,LOTTO,EUROJACKPOT,LUCKY_DAY,TOTO,KRASLOTEN
    */

    enum class Game(val value: kotlin.String) {
        /**
         * Parcelling writes Game.name and reads it back with valueOf, so renaming a constant stops
         * parcels written under the old name from being read.
         */
        @Json(name = "STAATSLOTERIJ")
        STAATSLOTERIJ("STAATSLOTERIJ"),

        @Json(name = "LOTTO")
        LOTTO("LOTTO"),

        @Json(name = "EUROJACKPOT")
        EUROJACKPOT("EUROJACKPOT"),

        @Json(name = "LUCKY_DAY")
        LUCKY_DAY("LUCKY_DAY"),

        @Json(name = "TOTO")
        TOTO("TOTO"),

        @Json(name = "KRASLOTEN")
        KRASLOTEN("KRASLOTEN");
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreResponseInner> {
            override fun createFromParcel(parcel: Parcel) = StoreResponseInner(
                parcel = parcel
            )

            override fun newArray(size: Int) = arrayOfNulls<StoreResponseInner>(size)
        }
    }

    /**
     * Reads in writeToParcel's order. For id = 42 the ints 1 and 42 come back as 42, while a lone
     * 0 gives null. Strings come straight from readString, which returns null where null was
     * written. geoCoord is rebuilt by its own CREATOR from the bytes that follow its flag.
     */
    internal constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt() as kotlin.Int?,
        description = parcel.readString(),
        phoneNumber = parcel.readString(),
        address = parcel.readString(),
        city = parcel.readString(),
        zipCode = parcel.readString(),
        payLimit = if (parcel.readInt() == 0) null else parcel.readInt() as kotlin.Int?,
        geoCoord = parcel.readInt().let { if (it == 0) null else StoreResponseInnerGeoCoord.CREATOR.createFromParcel(parcel) },
        terminalType = parcel.readInt().let { if (it == 0) null else TerminalType.valueOf(parcel.readString()!!) },
        boulevard = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        game = parcel.readInt().let { if (it == 0) null else Game.valueOf(parcel.readString()!!) },
        poulespel = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id as Int)
        }
        writeString(description)
        writeString(phoneNumber)
        writeString(address)
        writeString(city)
        writeString(zipCode)
        if (payLimit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(payLimit as Int)
        }
        if (geoCoord == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its fields inline into this same parcel.
            // StoreResponseInnerGeoCoord's CREATOR must therefore consume exactly what it writes
            // before terminalType's flag is read.
            geoCoord.writeToParcel(this, flags)
        }
        if (terminalType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(terminalType.name)

        }
        if (boulevard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (boulevard) 1 else 0)
        }
        if (game == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(game.name)

        }
        if (poulespel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (poulespel) 1 else 0)
        }
    }

    /**
     * 0 means the parcelled data holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0
}
