/*
 * Holds optional per-game updates to communication preferences, which Moshi maps to JSON under the
 * annotated keys and Android passes between components as a Parcelable. Any field left null means
 * no update for that game. writeToParcel writes each field in declaration order as a presence flag
 * (0 absent, 1 present) followed by the nested object's own parcel data. Creator.createFromParcel
 * reads that same sequence back by position, so the write order and the read order must stay
 * identical.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CommunicationPreferencesUpdate(

    @Json(name = "lotto")
    val lotto: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,

    @Json(name = "miljoenenspel")
    val miljoenenspel: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,

    @Json(name = "luckyDay")
    val luckyDay: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,

    @Json(name = "eurojackpot")
    val eurojackpot: UpdateCommunicationPreferencesWithDrawResultsEmail? = null,

    @Json(name = "krasloten")
    val krasloten: BaseUpdateCommunicationPreferences? = null,

    @Json(name = "jalsaTra")
    val jalsaTra: BaseUpdateCommunicationPreferences? = null,

    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesUpdate? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each null field costs a single int. For example, with only lotto set the parcel holds 1,
     * then lotto's data, then six 0 flags. Adding, removing or reordering a field needs the
     * matching change in createFromParcel, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (lotto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lotto.writeToParcel(out, flags)
        }
        if (miljoenenspel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            miljoenenspel.writeToParcel(out, flags)
        }
        if (luckyDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            luckyDay.writeToParcel(out, flags)
        }
        if (eurojackpot == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            eurojackpot.writeToParcel(out, flags)
        }
        if (krasloten == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            krasloten.writeToParcel(out, flags)
        }
        if (jalsaTra == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jalsaTra.writeToParcel(out, flags)
        }
        if (staatsloterij == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            staatsloterij.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CommunicationPreferencesUpdate> {
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesUpdate {
            // The constructor arguments are positional and Kotlin evaluates them left to right, so
            // each readInt consumes the flag that sits just before that field's payload. The
            // argument order must mirror writeToParcel exactly.
            return CommunicationPreferencesUpdate(
                if (parcel.readInt() == 0) null else UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UpdateCommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseUpdateCommunicationPreferences.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BaseUpdateCommunicationPreferences.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StaatsloterijCommunicationPreferencesUpdate.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array that the framework fills when unparcelling arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<CommunicationPreferencesUpdate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesUpdate> = Creator()
    }
}
