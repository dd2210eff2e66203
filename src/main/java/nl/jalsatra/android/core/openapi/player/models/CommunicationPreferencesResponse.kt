/*
 * Holds a player's communication preferences per game, as parsed from JSON by Moshi, and lets the
 * object travel through an Android Parcel. writeToParcel and Creator.createFromParcel work as a
 * pair, writing and reading the games in one fixed order so the reader can rebuild the constructor
 * arguments by position. The first four keys share one nested type, krasloten and jalsaTra share
 * another, and staatsloterij uses its own.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves that game unset, and
 * parceling keeps such a null apart from a present preference object.
 */
data class CommunicationPreferencesResponse(
    @Json(name = "lotto")
    val lotto: CommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "miljoenenspel")
    val miljoenenspel: CommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "luckyDay")
    val luckyDay: CommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "eurojackpot")
    val eurojackpot: CommunicationPreferencesWithDrawResultsEmail? = null,
    @Json(name = "krasloten")
    val krasloten: BaseCommunicationPreferences? = null,
    @Json(name = "jalsaTra")
    val jalsaTra: BaseCommunicationPreferences? = null,
    @Json(name = "staatsloterij")
    val staatsloterij: StaatsloterijCommunicationPreferences? = null,
) : Parcelable {
    class Creator : Parcelable.Creator<CommunicationPreferencesResponse> {
        /**
         * Each argument reads a presence int and, when it is non-zero, lets the nested CREATOR
         * consume that game's data; the reads must follow the constructor order, or one game's
         * bytes would be read as another's. For example, a response holding only staatsloterij
         * reads six zeros, then 1, then the staatsloterij data.
         */
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesResponse = CommunicationPreferencesResponse(
            if (parcel.readInt() == 0) null else CommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CommunicationPreferencesWithDrawResultsEmail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BaseCommunicationPreferences.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BaseCommunicationPreferences.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StaatsloterijCommunicationPreferences.CREATOR.createFromParcel(parcel)
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<CommunicationPreferencesResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CommunicationPreferencesResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // lotto goes first, and the order that follows must match the argument order in
        // Creator.createFromParcel.
        lotto.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        miljoenenspel.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        luckyDay.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        eurojackpot.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        krasloten.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        jalsaTra.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        staatsloterij.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
