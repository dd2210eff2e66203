/*
 * Holds a player's optional communication consent settings, maps them to JSON keys through Moshi,
 * and lets them travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the telemarketing flag, its
 * text and its date-time, then email, sms, whiteMail, phone and drawResultsEmail. A flag takes one
 * or two ints in the parcel depending on whether it is set, so the reader only stays aligned if
 * both methods change together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class LottoCommunicationPreferences(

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

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only ints, strings and a serialized value, with no file
     * descriptors.
     */
    override fun describeContents() = 0

    // Nullable booleans are written as a presence flag followed by the value as an int.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        if (this.telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.telemarketingPermission) 1 else 0)
        }
        out.writeString(this.telemarketingPermissionText)
        // The OffsetDateTime goes through Java serialization, and createFromParcel casts it back
        // to a nullable OffsetDateTime.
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
        if (this.drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.drawResultsEmail) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LottoCommunicationPreferences> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the reads follow the
         * write order; the second readInt in each flag runs only when the presence int is nonzero,
         * which matches the single 0 written for null.
         */
        override fun createFromParcel(parcel: Parcel): LottoCommunicationPreferences = LottoCommunicationPreferences(
                telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                telemarketingPermissionText = parcel.readString(),
                telemarketingPermissionDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
                email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                phone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Array factory that Parcelable.Creator requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<LottoCommunicationPreferences?> = arrayOfNulls(size)
    }
}
