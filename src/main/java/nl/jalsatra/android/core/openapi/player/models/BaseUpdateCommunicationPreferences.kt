/*
 * Carries the communication preferences sent in an update: a telemarketing flag, text and
 * timestamp, plus email, SMS and white-mail flags, every one nullable and defaulting to null.
 * Moshi maps properties by their @Json names. writeToParcel and CREATOR share one field order that
 * must stay aligned, since the parcel stores no field names.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BaseUpdateCommunicationPreferences (

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: org.threeten.bp.OffsetDateTime? = null,

    @Json(name = "email")
    val email: Boolean? = null,

    @Json(name = "sms")
    val sms: Boolean? = null,

    @Json(name = "whiteMail")
    val whiteMail: Boolean? = null

) : Parcelable  {

    companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<BaseUpdateCommunicationPreferences> = object : Parcelable.Creator<BaseUpdateCommunicationPreferences> {
            // Each Boolean is restored from a presence int: 0 yields null, and any other value
            // triggers a second read where non-zero means true. For example, the ints 1,0 give
            // false, and a single 0 gives null.
            override fun createFromParcel(`in`: Parcel) = BaseUpdateCommunicationPreferences(
                telemarketingPermission = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                telemarketingPermissionText = `in`.readString(), 
                telemarketingPermissionDateTime = `in`.readSerializable() as org.threeten.bp.OffsetDateTime?, 
                email = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                sms = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 }, 
                whiteMail = `in`.readInt().takeIf { it != 0 }?.let{ `in`.readInt() != 0 } 
            )
            override fun newArray(size: Int): Array<BaseUpdateCommunicationPreferences?> = arrayOfNulls(size)
    }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) { 
        // The presence marker keeps an omitted flag, which is null, distinct from an explicit
        // false after a parcel round trip.
        telemarketingPermission?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        out.writeString(telemarketingPermissionText)
        out.writeSerializable(telemarketingPermissionDateTime)
        email?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        sms?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        whiteMail?.also { out.writeInt(1); out.writeInt(if (it) 1 else 0)} ?: out.writeInt(0)
        }
}
