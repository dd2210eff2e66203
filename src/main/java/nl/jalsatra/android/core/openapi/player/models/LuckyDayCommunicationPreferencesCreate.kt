/*
 * Holds a player's communication consent choices: a telemarketing permission with its text and
 * timestamp, plus opt-ins per channel. It is mapped to JSON by Moshi and can also travel through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must use the same fixed field
 * order, and each nullable Boolean takes a presence int followed by a value int. If one side
 * changes without the other, later fields are read from the wrong position. CREATOR exposes the
 * Creator as the static field Android looks up when unparcelling.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The channel opt-ins default to false when left out of the constructor, but an explicit null
 * survives parcelling as null and does not revert to false.
 */
data class LuckyDayCommunicationPreferencesCreate(
        /* Geeft aan of de speler telemarketing wil ontvangen */
        @Json(name = "telemarketingPermission")
        val telemarketingPermission: Boolean? = null,

        /* Tekst van de telemarketingtoestemming */
        @Json(name = "telemarketingPermissionText")
        val telemarketingPermissionText: String? = null,

        /* Datum/tijd waarop de speler telemarketing opgeeft */
        @Json(name = "telemarketingPermissionDateTime")
        val telemarketingPermissionDateTime: org.threeten.bp.OffsetDateTime? = null,

        /* Wilt u informatie en aanbiedingen ontvangen per e-mail? */
        @Json(name = "email")
        val email: Boolean? = false,

        /* Wilt u informatie en aanbiedingen ontvangen per sms? */
        @Json(name = "sms")
        val sms: Boolean? = false,

        /* Wilt u informatie en aanbiedingen ontvangen per post? */
        @Json(name = "whiteMail")
        val whiteMail: Boolean? = false,

        /* Wilt u informatie en aanbiedingen ontvangen per telefoongesprek? */
        @Json(name = "phone")
        val phone: Boolean? = false,

        /* Wilt u de trekkingsuitslagen per e-mail ontvangen? */
        @Json(name = "drawResultsEmail")
        val drawResultsEmail: Boolean? = false
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun toString(): String {
        return "LuckyDayCommunicationPreferencesCreate(telemarketingPermission=$telemarketingPermission, " +
                "telemarketingPermissionText=$telemarketingPermissionText, " +
                "telemarketingPermissionDateTime=$telemarketingPermissionDateTime, " +
                "email=$email, " +
                "sms=$sms, " +
                "whiteMail=$whiteMail, " +
                "phone=$phone, " +
                "drawResultsEmail=$drawResultsEmail)"
    }

    /**
     * Writes each field in declaration order. A null Boolean writes a single 0, while a value
     * writes 1 followed by 1 or 0, so email=false writes 1,0 and email=null writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telemarketingPermission == true) 1 else 0)
        }
        out.writeString(telemarketingPermissionText)
        // The timestamp is written with Java serialization, which also carries null, and
        // createFromParcel reads it back with a cast.
        out.writeSerializable(telemarketingPermissionDateTime)
        if (email == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (email == true) 1 else 0)
        }
        if (sms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sms == true) 1 else 0)
        }
        if (whiteMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (whiteMail == true) 1 else 0)
        }
        if (phone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (phone == true) 1 else 0)
        }
        if (drawResultsEmail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (drawResultsEmail == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LuckyDayCommunicationPreferencesCreate> {
        /**
         * Named arguments are evaluated in the order written here, which matches the write order.
         * The second readInt on each Boolean line runs only when the presence flag is nonzero,
         * which keeps the parcel position aligned.
         */
        override fun createFromParcel(parcel: Parcel) = LuckyDayCommunicationPreferencesCreate(
            telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            telemarketingPermissionText = parcel.readString(),
            telemarketingPermissionDateTime = parcel.readSerializable() as org.threeten.bp.OffsetDateTime?,
            email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            phone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LuckyDayCommunicationPreferencesCreate?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LuckyDayCommunicationPreferencesCreate> = Creator()
    }
}
