/*
 * Carries optional communication preference settings as a JSON model mapped through Moshi's @Json
 * names, and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair. Each field is stored as a presence int (0 for null, 1 for set) followed
 * by its value. The constructor must read the fields in exactly the order they are written, or
 * every later field is misread.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaatsloterijCommunicationPreferencesUpdateAllOf(

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: kotlin.Boolean? = null,

    @Json(name = "winSms")
    val winSms: kotlin.Boolean? = null,

    @Json(name = "ticketSms")
    val ticketSms: kotlin.Boolean? = null,

    @Json(name = "confirmationEmail")
    val confirmationEmail: kotlin.Boolean? = null,

    @Json(name = "confirmationLetter")
    val confirmationLetter: ConfirmationLetterUpdate? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StaatsloterijCommunicationPreferencesUpdateAllOf> {
            override fun createFromParcel(parcel: Parcel) = StaatsloterijCommunicationPreferencesUpdateAllOf(
                parcel = parcel
            )

            override fun newArray(size: Int) = arrayOfNulls<StaatsloterijCommunicationPreferencesUpdateAllOf>(size)
        }
    }

    /**
     * Mirrors writeToParcel field by field. winSms = false is written as 1 then 0 and read back as
     * false, while null is written as a lone 0, so no value int is read after it. A
     * confirmationLetter name that matches no constant makes valueOf throw.
     */
    internal constructor(parcel: Parcel) : this(
        clubStaatsloterij = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        winSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ticketSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        confirmationEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        confirmationLetter = parcel.readInt().let { if (it == 0) null else ConfirmationLetterUpdate.valueOf(parcel.readString()!!) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (clubStaatsloterij == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (clubStaatsloterij) 1 else 0)
        }
        if (winSms == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (winSms) 1 else 0)
        }
        if (ticketSms == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (ticketSms) 1 else 0)
        }
        if (confirmationEmail == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (confirmationEmail) 1 else 0)
        }
        if (confirmationLetter == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The enum is stored by constant name rather than by ordinal, so reading it back needs
            // a ConfirmationLetterUpdate constant with the same name.
            writeString(confirmationLetter.name)

        }
    }

    override fun describeContents() = 0
}
