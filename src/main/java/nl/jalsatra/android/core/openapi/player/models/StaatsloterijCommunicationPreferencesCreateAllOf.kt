/*
 * Carries only the three Staatsloterij-specific channel flags, with Moshi JSON names and
 * Parcelable support. Its write and read sides mirror each other field by field.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * All three flags default to false rather than null, so a default instance writes the pair 1,0
 * three times.
 */
data class StaatsloterijCommunicationPreferencesCreateAllOf(

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: Boolean? = false,

    @Json(name = "winSms")
    val winSms: Boolean? = false,

    @Json(name = "ticketSms")
    val ticketSms: Boolean? = false

) : Parcelable {
    /**
     * Android uses this object to rebuild instances through the private constructor; newArray just
     * allocates nulls.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijCommunicationPreferencesCreateAllOf> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferencesCreateAllOf {
            return StaatsloterijCommunicationPreferencesCreateAllOf(parcel)
        }

        override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferencesCreateAllOf?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag (0/1) followed by the value as 0/1.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written as clubStaatsloterij, winSms, then ticketSms, and that order must
        // match the constructor below.
        if (clubStaatsloterij == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (clubStaatsloterij) 1 else 0)
        }
        if (winSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (winSms) 1 else 0)
        }
        if (ticketSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ticketSms) 1 else 0)
        }

    }

/**
 * Each flag reads a presence int first. Only when that int is nonzero is a second int read, and
 * any nonzero value there becomes true.
 */
private constructor(parcel: Parcel) : this(
        clubStaatsloterij = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        winSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ticketSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0
)
}
