/*
 * Holds the communication and telemarketing consent settings sent when creating preferences, maps
 * each field to a JSON key through Moshi annotations, and can be passed between Android components
 * as a Parcelable. The parcel carries no field names, so writeToParcel and the private Parcel
 * constructor must handle the fields in the same order and with the same encoding. Android
 * rebuilds an instance by calling CREATOR, which delegates to that constructor.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The three telemarketing fields default to null while every channel flag defaults to false, so a
 * default instance writes a single 0 for telemarketingPermission and a 1,0 pair for each of the
 * seven flags.
 */
data class StaatsloterijCommunicationPreferencesCreate(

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
    val drawResultsEmail: Boolean? = false,

    @Json(name = "clubStaatsloterij")
    val clubStaatsloterij: Boolean? = false,

    @Json(name = "winSms")
    val winSms: Boolean? = false,

    @Json(name = "ticketSms")
    val ticketSms: Boolean? = false

) : Parcelable {
    /**
     * Android locates this object by the CREATOR name; newArray only allocates a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<StaatsloterijCommunicationPreferencesCreate> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijCommunicationPreferencesCreate {
            return StaatsloterijCommunicationPreferencesCreate(parcel)
        }

        override fun newArray(size: Int): Array<StaatsloterijCommunicationPreferencesCreate?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag (0/1) followed by the value as 0/1.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For true this writes 1 then 1, for false 1 then 0, and for null a single 0, so a null
        // field takes one int and a set field takes two.
        if (telemarketingPermission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telemarketingPermission) 1 else 0)
        }
        // writeString accepts null and readString returns it as null, so the text needs no
        // presence flag.
        out.writeString(telemarketingPermissionText)
        // OffsetDateTime goes through Java serialization, and a null value is written and read
        // back as null.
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
        if (clubStaatsloterij == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (clubStaatsloterij) 1 else 0)
        }
        if (winSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (winSms) 1 else 0)
        }
        if (ticketSms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (ticketSms) 1 else 0)
        }

    }

/**
 * Named arguments are evaluated in the order written, which matches the write order above. When a
 * flag reads 0 the expression yields null without reading a second int, so the value int is
 * consumed only after a flag of 1. Reordering either side would misalign every field that follows.
 */
private constructor(parcel: Parcel) : this(
        telemarketingPermission = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        telemarketingPermissionText = parcel.readString(),
        telemarketingPermissionDateTime = parcel.readSerializable() as OffsetDateTime?,
        email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        whiteMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        drawResultsEmail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        clubStaatsloterij = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        winSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        ticketSms = if (parcel.readInt() == 0) null else parcel.readInt() != 0
)
}
