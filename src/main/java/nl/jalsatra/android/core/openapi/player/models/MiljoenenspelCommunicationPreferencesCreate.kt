/*
 * Holds a player's communication consent choices, mapped to JSON through the Moshi field names and
 * passed between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order as the constructor, so a property that is added or reordered
 * has to be changed in both places. Nullable Booleans and the timestamp can round-trip as null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Callers who omit the channel flags (email, sms, whiteMail, phone, drawResultsEmail) get false,
 * but omitted telemarketing fields are null.
 */
data class MiljoenenspelCommunicationPreferencesCreate(

    @Json(name = "telemarketingPermission")
    val telemarketingPermission: kotlin.Boolean? = null,

    @Json(name = "telemarketingPermissionText")
    val telemarketingPermissionText: kotlin.String? = null,

    @Json(name = "telemarketingPermissionDateTime")
    val telemarketingPermissionDateTime: OffsetDateTime? = null,

    @Json(name = "email")
    val email: kotlin.Boolean? = false,

    @Json(name = "sms")
    val sms: kotlin.Boolean? = false,

    @Json(name = "whiteMail")
    val whiteMail: kotlin.Boolean? = false,

    @Json(name = "phone")
    val phone: kotlin.Boolean? = false,

    @Json(name = "drawResultsEmail")
    val drawResultsEmail: kotlin.Boolean? = false,

) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiljoenenspelCommunicationPreferencesCreate> =
            object : Parcelable.Creator<MiljoenenspelCommunicationPreferencesCreate> {
                // The arguments are evaluated left to right, so reads happen in the order
                // writeToParcel wrote them. For each Boolean the first int is the presence marker.
                // A marker of 0 yields null and the value read is skipped. For example, ints 1,0
                // give false and 1,1 give true.
                override fun createFromParcel(source: Parcel): MiljoenenspelCommunicationPreferencesCreate = MiljoenenspelCommunicationPreferencesCreate(
                    if (source.readInt() == 0) null else source.readInt() != 0,

                    source.readString(),

                    source.readSerializable() as OffsetDateTime?,

                    if (source.readInt() == 0) null else source.readInt() != 0,

                    if (source.readInt() == 0) null else source.readInt() != 0,

                    if (source.readInt() == 0) null else source.readInt() != 0,

                    if (source.readInt() == 0) null else source.readInt() != 0,

                    if (source.readInt() == 0) null else source.readInt() != 0,

                )

                // The framework fills the returned array, so it starts with every slot null.
                override fun newArray(size: Int): Array<MiljoenenspelCommunicationPreferencesCreate?> = arrayOfNulls(size)
            }
    }

    // Each nullable Boolean is written as a presence marker (0 = null) followed by its value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        telemarketingPermission?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        writeString(telemarketingPermissionText)
        // This relies on OffsetDateTime being Serializable, and it stores the timestamp through
        // Java serialization.
        writeSerializable(telemarketingPermissionDateTime)
        email?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        sms?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        whiteMail?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        phone?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
        drawResultsEmail?.run{
            writeInt(1)
            writeInt(if (this) 1 else 0)
        } ?: writeInt(0)
    }
}
