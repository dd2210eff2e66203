/*
 * Holds a player's per-game communication preferences for a create request, with JSON names mapped
 * through Moshi, and lets Android pass it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay in lockstep. For each of the seven fields, in declaration
 * order, the writer emits an int flag and then the nested object's own parcel content. The reader
 * consumes that same sequence in that same order. Adding, removing or reordering a field means
 * changing both sides together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an instance with no games set is valid. The four draw games
 * share one nested type, krasloten and jalsaTra share a base type, and staatsloterij has its own.
 */
data class CommunicationPreferencesCreate(

    @Json(name = "lotto")
    val lotto: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "miljoenenspel")
    val miljoenenspel: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "luckyDay")
    val luckyDay: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "eurojackpot")
    val eurojackpot: CommunicationPreferencesCreateWithDrawResultsEmail? = null,

    @Json(name = "krasloten")
    val krasloten: BaseCreateCommunicationPreferences? = null,

    @Json(name = "jalsaTra")
    val jalsaTra: BaseCreateCommunicationPreferences? = null,

    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferencesCreate? = null
) : Parcelable {
    override fun describeContents() = 0

    // Each nullable field is written as a 0/1 presence flag followed by its content.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (lotto == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The nested object appends its content straight into the same parcel with no
                // length prefix, so its reader must consume exactly what was written here. For
                // example, if lotto is null and miljoenenspel is set, the stream starts with 0,
                // then 1, then miljoenenspel's content.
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesCreate> = Creator()
    }

    class Creator : Parcelable.Creator<CommunicationPreferencesCreate> {
        /**
         * Named arguments are evaluated in source order, so each readInt picks up the flag written
         * for the matching field. A 0 yields null without reading further for that field.
         */
        override fun createFromParcel(parcel: Parcel) = CommunicationPreferencesCreate(
            lotto = if (parcel.readInt() == 0) null else CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            miljoenenspel = if (parcel.readInt() == 0) null else CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            luckyDay = if (parcel.readInt() == 0) null else CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            eurojackpot = if (parcel.readInt() == 0) null else CommunicationPreferencesCreateWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            krasloten = if (parcel.readInt() == 0) null else BaseCreateCommunicationPreferences.CREATOR.createFromParcel(parcel),
            jalsaTra = if (parcel.readInt() == 0) null else BaseCreateCommunicationPreferences.CREATOR.createFromParcel(parcel),
            staatsloterij = if (parcel.readInt() == 0) null else StaatsloterijCommunicationPreferencesCreate.CREATOR.createFromParcel(parcel)
        )

        /**
         * The result has the given size with every slot set to null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CommunicationPreferencesCreate?>(size)
    }
}
