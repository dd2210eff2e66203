/*
 * Holds a draw's id, date-time and status as read from JSON through Moshi field names, and copies
 * it across Android Parcels. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel must read them back in exactly that order, so adding or reordering a
 * field means changing both.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Object with draw information.
 */
data class Draw(

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "drawDateTime")
        val drawDateTime: OffsetDateTime? = null,

    @Json(name = "status")
    val status: DrawStatusType? = null
    

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        // A 0/1 marker comes before the enum so that a null status round-trips; a non-null status
        // writes the marker and then the constant name, for example 1 and then "PUBLISHED".
        if (status == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(status.name)
        }
    }

    class Creator : Parcelable.Creator<Draw> {
        
        override fun createFromParcel(parcel: Parcel): Draw =
            Draw(
                drawId = parcel.readString(),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                status = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        // valueOf matches the constant name, not the API value that toString
                        // returns, and it throws if the name is unknown.
                        DrawStatusType.valueOf(parcel.readString()!!)
                    }
                
            )

        override fun newArray(size: Int): Array<Draw?> = arrayOfNulls(size)
    }

    /**
     * Convenience compegnion object to be used for java interop, enables using Draw.CREATOR where needed
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Draw> = Creator()
    }
}
