/*
 * Holds the Staatsloterij communication preferences, all nullable, mapped from JSON by Moshi, and
 * parcels them by hand. The permission text and the date-time travel as a string and a
 * Serializable. Every Boolean and the confirmation letter is preceded by a presence flag. The
 * CREATOR companion rebuilds the object by reading entries in exactly the order writeToParcel
 * produces them, so adding or reordering a field means changing both in step.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Staatsloterij communication preferences: the fields of [BaseCommunicationPreferences] and
 * [StaatsloterijCommunicationPreferencesAllOf]; every field is optional.
 */
data class StaatsloterijCommunicationPreferences(

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = null,

    @Json(name = "sms")
    val sms: Boolean? = null,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = null,

    @Json(name = "phone")
    val phone: Boolean? = null,

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: Boolean? = null,

    @Json(name = "winSms")
    val winSms: Boolean? = null,

    @Json(name = "ticketSms")
    val ticketSms: Boolean? = null,

    @Json(name = "confirmationEmail")
    val confirmationEmail: Boolean? = null,

    @Json(name = "confirmationLetter")
    val confirmationLetter: ConfirmationLetter? = null

) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each nullable Boolean is encoded as ints: null writes a single 0, true writes 1 then 1, and
     * false writes 1 then 0. For example, email = true and sms = null put 1, 1, 0 into the parcel
     * at their place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.telemarketingPermission) 1 else 0)
        }
        out.writeString(this.telemarketingPermissionText)
        // OffsetDateTime from threetenbp is Serializable, and writeSerializable accepts null, so
        // this field has no presence flag.
        out.writeSerializable(this.telemarketingPermissionDateTime)
        if (this.email == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.email) 1 else 0)
        }
        if (this.sms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.sms) 1 else 0)
        }
        if (this.whiteMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.whiteMail) 1 else 0)
        }
        if (this.phone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.phone) 1 else 0)
        }
        if (this.clubStaatsloterij == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.clubStaatsloterij) 1 else 0)
        }
        if (this.winSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.winSms) 1 else 0)
        }
        if (this.ticketSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.ticketSms) 1 else 0)
        }
        if (this.confirmationEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.confirmationEmail) 1 else 0)
        }
        // The letter is written as flag 1 followed by the constant's name, and read back by name
        // through ConfirmationLetter.valueOf.
        if (this.confirmationLetter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.confirmationLetter.name)
        }
    }

    /**
     * Because the companion object is named CREATOR, Kotlin emits a static field of that name,
     * which is the field Android looks up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijCommunicationPreferences> {
        /**
         * Named arguments are evaluated in the order written here, not in declaration order, so
         * this list must follow the write sequence. Each Boolean reads its flag, then its value,
         * where any non-zero value means true.
         */
        override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferences = StaatsloterijCommunicationPreferences(
            telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            telemarketingPermissionText = parcel.readString(),
            telemarketingPermissionDateTime = parcel.readSerializable() as OffsetDateTime?,
            email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            phone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            clubStaatsloterij = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            winSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            ticketSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            confirmationEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            confirmationLetter = if (parcel.readInt() == 0) null else ConfirmationLetter.valueOf(parcel.readString()!!)
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferences?> = arrayOfNulls(size)
    }
}
