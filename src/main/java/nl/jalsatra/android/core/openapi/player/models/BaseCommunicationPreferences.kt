/*
 * Holds a player's communication preferences, all of them optional: a telemarketing permission
 * with its text and time, plus one flag for each channel. Moshi maps each field to its JSON key,
 * and the Parcelable code writes and reads the fields in one fixed order. Each nullable Boolean is
 * stored as a presence int followed, only when present, by a value int, so null, false and true
 * each survive the round trip.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Communication preferences model
 *
 * @property telemarketingPermission The player has given permission to be approached over the telephone for commercial offers
 * @property telemarketingPermissionText The permission text used to request telemarketing permission
 * @property telemarketingPermissionDateTime Telemarketing permission date and time
 * @property email Email communication preference
 * @property sms SMS communication preference
 * @property whiteMail Postal mail communication preference
 * @property phone Phone communication preference
 */

data class BaseCommunicationPreferences (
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
    
    val phone: Boolean? = null
) : Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCommunicationPreferences> = object : Parcelable.Creator<BaseCommunicationPreferences> {
            override fun createFromParcel(source: Parcel): BaseCommunicationPreferences {
                // The presence marker is read first: 0 means null and no value int follows,
                // otherwise the next int gives the value, so the pair 1, 0 reads as false.
                val telemarketingPermission = if (source.readInt() == 0) null else source.readInt() != 0
                val telemarketingPermissionText = source.readString()
                // A null time was written as a null serializable, so the nullable cast gives null
                // here.
                val telemarketingPermissionDateTime = source.readSerializable() as OffsetDateTime?
                val email = if (source.readInt() == 0) null else source.readInt() != 0
                // Like email, each of these flags is read as a marker and then a value, in the
                // order email, sms, whiteMail, phone that writeToParcel uses.
                val sms = if (source.readInt() == 0) null else source.readInt() != 0
                val whiteMail = if (source.readInt() == 0) null else source.readInt() != 0
                val phone = if (source.readInt() == 0) null else source.readInt() != 0
                return BaseCommunicationPreferences(
                telemarketingPermission = telemarketingPermission,
                telemarketingPermissionText = telemarketingPermissionText,
                telemarketingPermissionDateTime = telemarketingPermissionDateTime,
                email = email,
                sms = sms,
                whiteMail = whiteMail,
                phone = phone
                )
            }
            override fun newArray(size: Int): Array<BaseCommunicationPreferences?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a single 0 for null, or 1 followed by 1 or 0 for true or false, so false becomes
        // the pair 1, 0; the reader depends on null taking one int and a value taking two.
        if (this.telemarketingPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.telemarketingPermission) 1 else 0)
        }
        dest.writeString(this.telemarketingPermissionText)
        dest.writeSerializable(this.telemarketingPermissionDateTime)
        // The four channel flags repeat the marker-then-value encoding and must stay in the order
        // email, sms, whiteMail, phone that createFromParcel reads.
        if (this.email == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.email) 1 else 0)
        }
        if (this.sms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.sms) 1 else 0)
        }
        if (this.whiteMail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.whiteMail) 1 else 0)
        }
        if (this.phone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.phone) 1 else 0)
        }
    }
}
