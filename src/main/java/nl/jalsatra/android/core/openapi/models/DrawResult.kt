/*
 * Carries one draw's id, date-time, status and number result, read from JSON and passed between
 * Android components as a Parcelable. writeToParcel writes the id, the date-time, a marked status
 * name and a marked nested result in that sequence. Creator.createFromParcel reads the same
 * sequence and hands the nested part to NumbersResult.CREATOR. If the order or a marker does not
 * match, every later read shifts.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Result of a draw.
 */
data class DrawResult(

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "drawDateTime")
        val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "result")
    val result: NumbersResult? = null
    

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        out.writeSerializable(drawDateTime)
        if (drawStatus == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(drawStatus.name)
        }
        // The nested result writes itself right after its 1 marker, so the Creator must pass the
        // parcel to NumbersResult.CREATOR at that same position.
        if (result == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<DrawResult> {
        
        override fun createFromParcel(parcel: Parcel): DrawResult =
            DrawResult(
                drawId = parcel.readString(),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                drawStatus = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        DrawStatusType.valueOf(parcel.readString()!!)
                    }
                ,
                result = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        NumbersResult.CREATOR.createFromParcel(parcel)
                    }
                
            )

        override fun newArray(size: Int): Array<DrawResult?> = arrayOfNulls(size)
    }

    /**
     * Convenience compegnion object to be used for java interop, enables using DrawResult.CREATOR where needed
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawResult> = Creator()
    }
}
