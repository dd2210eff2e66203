/*
 * Holds the Staatsloterij communication settings that Moshi parses from JSON, with every field
 * optional, and makes them Parcelable by hand. writeToParcel writes the five fields in declaration
 * order, and createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore needs the same change on both sides.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijCommunicationPreferencesAllOf(
    @Json(name = "clubStaatsloterij") val clubStaatsloterij: Boolean? = null,
    @Json(name = "winSms") val winSms: Boolean? = null,
    @Json(name = "ticketSms") val ticketSms: Boolean? = null,
    @Json(name = "confirmationEmail") val confirmationEmail: Boolean? = null,
    /* Enum van de mogelijke waarden */

    @Json(name = "confirmationLetter") val confirmationLetter: ConfirmationLetter? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StaatsloterijCommunicationPreferencesAllOf> {
        // Each nullable value is preceded by a presence flag
        override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferencesAllOf {
            // Reads must mirror writeToParcel exactly: the second int of a Boolean is true when
            // non-zero, and the enum is rebuilt from its stored name with valueOf.
            return StaatsloterijCommunicationPreferencesAllOf(
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                                parcel.readInt().let { if (it == 0) null else ConfirmationLetter.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferencesAllOf?> {
            return arrayOfNulls<StaatsloterijCommunicationPreferencesAllOf>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        clubStaatsloterij.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeInt(if (it) 1 else 0)}}
        // A set Boolean takes two ints and a null one takes one int: winSms = false writes 1 then
        // 0, while winSms = null writes just 0.
        winSms.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeInt(if (it) 1 else 0)}}
        ticketSms.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeInt(if (it) 1 else 0)}}
        confirmationEmail.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeInt(if (it) 1 else 0)}}
        // Stores the enum constant's name, which createFromParcel resolves with
        // ConfirmationLetter.valueOf.
        confirmationLetter.let {if (it == null) {out.writeInt(0)} else {out.writeInt(1);out.writeString(confirmationLetter!!.name)}}
    }
}
