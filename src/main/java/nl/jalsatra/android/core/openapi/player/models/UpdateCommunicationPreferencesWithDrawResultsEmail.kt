/*
 * Holds a set of communication-preference settings, mapped from JSON by Moshi with the @Json names
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order. createFromParcel reads them back in that same order and passes them by
 * position to the constructor. Adding, removing or reordering a field means changing the writer,
 * the reader and the constructor together, or later fields read the wrong bytes. Each nullable
 * Boolean takes one or two ints, the text takes one string entry, and the date-time goes through
 * Java serialization.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.OffsetDateTime

data class UpdateCommunicationPreferencesWithDrawResultsEmail(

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
    val whiteMail: Boolean? = null,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = null

) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable booleans: presence flag, then the value as 0 or 1
        if (telemarketingPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, false writes the ints 1 and 0, true writes 1 and 1, and null writes
            // only 0.
            dest.writeInt(if (telemarketingPermission) 1 else 0)
        }
        // Parcel.writeString accepts null and readString returns it, so the text needs no separate
        // presence flag.
        dest.writeString(telemarketingPermissionText)
        // OffsetDateTime is Serializable, so it is written with writeSerializable and read with
        // readSerializable plus a cast. A null value comes back as null.
        dest.writeSerializable(telemarketingPermissionDateTime)
        if (email == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (email) 1 else 0)
        }
        if (sms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sms) 1 else 0)
        }
        if (whiteMail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (whiteMail) 1 else 0)
        }
        if (drawResultsEmail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmail> = object : Parcelable.Creator<UpdateCommunicationPreferencesWithDrawResultsEmail> {
            override fun createFromParcel(source: Parcel) = UpdateCommunicationPreferencesWithDrawResultsEmail(
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readSerializable() as org.threeten.bp.OffsetDateTime?,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<UpdateCommunicationPreferencesWithDrawResultsEmail?>(size)
        }
    }
}
