/*
 * Holds a player's contact-channel permissions, which Moshi reads from JSON through the @Json
 * names, and moves them between Android components as a Parcelable. A Parcel is read back by
 * position, with no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. Adding, removing or reordering a property means changing both
 * sides together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class CommunicationPreferencesWithDrawResultsEmail (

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

    // Each nullable Boolean is written as a presence flag followed by its value as an int.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null writes a single 0 with no value after it, so the reader takes one int for null
        // and two ints otherwise; for example, true writes 1,1 and false writes 1,0.
        if (telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telemarketingPermission) 1 else 0)
        }
        // writeString accepts null and readString gives null back, so the text needs no presence
        // flag.
        out.writeString(telemarketingPermissionText)
        // OffsetDateTime goes through Java serialization, so a null written here comes back as
        // null, which is why createFromParcel casts to a nullable type.
        out.writeSerializable(telemarketingPermissionDateTime)
        if (email == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (email) 1 else 0)
        }
        if (sms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sms) 1 else 0)
        }
        if (whiteMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (whiteMail) 1 else 0)
        }
        if (phone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (phone) 1 else 0)
        }
        if (drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CommunicationPreferencesWithDrawResultsEmail>
                = object : Parcelable.Creator<CommunicationPreferencesWithDrawResultsEmail> {
            // Named arguments are evaluated in the order written, and that order keeps the reads
            // aligned with writeToParcel. For each Boolean the first readInt is the presence flag,
            // and a second int is read only when the flag is nonzero, with any nonzero value taken
            // as true.
            override fun createFromParcel(parcelIn: Parcel): CommunicationPreferencesWithDrawResultsEmail
                    = CommunicationPreferencesWithDrawResultsEmail(
                telemarketingPermission = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                telemarketingPermissionText = parcelIn.readString(),
                telemarketingPermissionDateTime = parcelIn.readSerializable() as OffsetDateTime?,
                email = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                sms = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                whiteMail = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                phone = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0,
                drawResultsEmail = if (parcelIn.readInt() == 0) null else parcelIn.readInt() != 0
            )

            // Called by the framework when unparceling arrays; every slot starts as null.
            override fun newArray(size: Int): Array<CommunicationPreferencesWithDrawResultsEmail?> {
                return arrayOfNulls<CommunicationPreferencesWithDrawResultsEmail>(size)
            }
        }
    }
}
