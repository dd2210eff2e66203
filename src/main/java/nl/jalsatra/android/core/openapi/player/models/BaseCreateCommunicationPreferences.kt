/*
 * Carries the consent settings sent when creating communication preferences: a telemarketing flag
 * with its text and timestamp, plus email, SMS and white-mail flags. Moshi maps each property by
 * its @Json name. The Parcelable pair writes and reads the six fields in one fixed order, so the
 * two lists must change together.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BaseCreateCommunicationPreferences (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = false,

    @Json(name = "sms")
    val sms: Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false

) : Parcelable  {

    companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BaseCreateCommunicationPreferences> = object : Parcelable.Creator<BaseCreateCommunicationPreferences> {
            // Reads fields in the exact order writeToParcel wrote them. Each Boolean is a presence
            // int, followed by a value int only when the presence int is non-zero, so a null email
            // comes back null rather than taking the false default.
            override fun createFromParcel(`in`: Parcel) = BaseCreateCommunicationPreferences(
                telemarketingPermission = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                telemarketingPermissionText = `in`.readString(), 
                telemarketingPermissionDateTime = `in`.readSerializable() as org.threeten.bp.OffsetDateTime?, 
                email = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                sms = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                whiteMail = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 } 
            )
            override fun newArray(size: Int): Array<BaseCreateCommunicationPreferences?> = arrayOfNulls(size)
    }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) { 
        telemarketingPermission?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        out.writeString(telemarketingPermissionText)
        // The timestamp travels as a Java-serialized object and is cast back to OffsetDateTime on
        // read.
        out.writeSerializable(telemarketingPermissionDateTime)
        email?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        sms?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        whiteMail?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        }
}
