/*
 * Models a player's Miljoenenspel communication preferences: a permission flag per channel plus
 * the telemarketing consent text and time. Moshi decodes it from JSON, and it moves between
 * Android components as a Parcelable. writeToParcel writes fields in constructor order and CREATOR
 * reads them back in that same order, so adding or moving a field needs the same change on both
 * sides.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class MiljoenenspelCommunicationPreferences(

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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiljoenenspelCommunicationPreferences> = object : Parcelable.Creator<MiljoenenspelCommunicationPreferences> {
            override fun createFromParcel(parcel: Parcel): MiljoenenspelCommunicationPreferences {
                // Each nullable Boolean takes one int when null and two otherwise, so these reads
                // must follow writeToParcel exactly, or every later field shifts; for example,
                // email = true is stored as 1, 1 while sms = null is stored as just 0.
                return MiljoenenspelCommunicationPreferences(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readSerializable() as OffsetDateTime?, if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MiljoenenspelCommunicationPreferences?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val tempTelemarketingPermission = telemarketingPermission
        // A 0 marks null; otherwise a 1 comes before the value, itself written as 1 or 0, so the
        // reader can tell false from missing.
        if (tempTelemarketingPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempTelemarketingPermission) 1 else 0)
        }
        dest.writeString(telemarketingPermissionText)
        // Sits between the text and the email flag, matching where createFromParcel calls
        // readSerializable.
        dest.writeSerializable(telemarketingPermissionDateTime)
        val tempEmail = email
        if (tempEmail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempEmail) 1 else 0)
        }
        val tempSms = sms
        if (tempSms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempSms) 1 else 0)
        }
        val tempWhiteMail = whiteMail
        if (tempWhiteMail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempWhiteMail) 1 else 0)
        }
        val tempPhone = phone
        if (tempPhone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempPhone) 1 else 0)
        }
        val tempDrawResultsEmail = drawResultsEmail
        if (tempDrawResultsEmail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (tempDrawResultsEmail) 1 else 0)
        }
    }
}
