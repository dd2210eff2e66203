/*
 * Describes the draw half of a DrawResultAndWinnings: its id, date-time, status and drawn numbers,
 * mapped from JSON names by Moshi. Its parcel layout mirrors DrawResult but nests DrawnNumbers
 * instead of NumbersResult: a string id, a serialized date-time, a marked status name and then a
 * marked result. createFromParcel must walk that layout in the same order, because a Parcel has no
 * field names.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * Draw result as part of [DrawResultAndWinnings].
 */
data class DrawResultAndWinningsDrawResult(

    @Json(name = "drawId")
    val drawId: kotlin.String? = null,

    @Json(name = "drawDateTime")
        val drawDateTime: OffsetDateTime? = null,

    @Json(name = "drawStatus")
    val drawStatus: DrawStatusType? = null,

    @Json(name = "result")
    val result: DrawnNumbers? = null
    

) : Parcelable {
    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(drawId)
        // OffsetDateTime is Serializable, so writeSerializable also carries a null; the Creator
        // casts the value it reads back to OffsetDateTime?.
        out.writeSerializable(drawDateTime)
        if (drawStatus == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeString(drawStatus.name)
        }
        if (result == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<DrawResultAndWinningsDrawResult> {
        
        override fun createFromParcel(parcel: Parcel): DrawResultAndWinningsDrawResult =
            DrawResultAndWinningsDrawResult(
                drawId = parcel.readString(),
                drawDateTime = parcel.readSerializable() as OffsetDateTime?,
                drawStatus = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        // The !! assumes a string follows a 1 marker; a parcel that holds a null
                        // there throws a NullPointerException.
                        DrawStatusType.valueOf(parcel.readString()!!)
                    }
                ,
                result = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        DrawnNumbers.CREATOR.createFromParcel(parcel)
                    }
                
            )

        override fun newArray(size: Int): Array<DrawResultAndWinningsDrawResult?> = arrayOfNulls(size)
    }

    /**
     * Convenience compegnion object to be used for java interop, enables using DrawResultAndWinningsDrawResult.CREATOR where needed
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawResultAndWinningsDrawResult> = Creator()
    }
}
