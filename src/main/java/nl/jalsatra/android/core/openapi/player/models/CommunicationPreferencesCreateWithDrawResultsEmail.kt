/*
 * Holds a player's communication consent choices, mapped to JSON keys through Moshi's @Json names,
 * and passes them between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two must change together. Each nullable Boolean is written as a presence int (0 for null, 1
 * otherwise) followed by a 1/0 value int, which keeps null distinct from false through the round
 * trip.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Omitted arguments give false for the four channel flags but null for the three telemarketing
 * fields.
 */
data class CommunicationPreferencesCreateWithDrawResultsEmail (
    @Json(name = "telemarketingPermission")
    val telemarketingPermission: Boolean? = null,
    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: String? = null,
    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,
    @Json(name = "email")
    val email: Boolean? = false,
    @Json(name = "sms")
    val sms: Boolean? = false,
    @Json(name = "whiteMail")
    val whiteMail: Boolean? = false,
    @Json(name = "drawResultsEmail")
    val drawResultsEmail: Boolean? = false
) : Parcelable {
    class Creator : Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmail> {
        // Nullable booleans are read as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): CommunicationPreferencesCreateWithDrawResultsEmail =
            CommunicationPreferencesCreateWithDrawResultsEmail(
            telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            telemarketingPermissionText = parcel.readString(),
            telemarketingPermissionDateTime = parcel.readSerializable() as OffsetDateTime?,
            email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<CommunicationPreferencesCreateWithDrawResultsEmail>(size)
    }

    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationPreferencesCreateWithDrawResultsEmail> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * A null Boolean takes one int and a set one takes two, so the parcel length depends on the
     * values; for example, email = true writes 1 then 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telemarketingPermission) 1 else 0)
        }
        out.writeString(telemarketingPermissionText)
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
        if (drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (drawResultsEmail) 1 else 0)
        }
    }
}
