/*
 * Pairs a draw result with the player's draw winnings and parcels both as optional nested objects.
 * Each side is written as a 0 marker when null, or as a 1 marker followed by the object's own
 * writeToParcel output. createFromParcel reads each marker and then uses the matching CREATOR in
 * the same order: the result first and the winnings second.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Draw result and player winnings
 */
data class DrawResultAndWinnings(

    @Json(name = "drawResult")
    val drawResult: DrawResultAndWinningsDrawResult? = null,

    @Json(name = "drawWinnings")
    val drawWinnings: DrawWinnings? = null
    

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Without this marker the reader could not tell an absent drawResult from the start of the
        // drawWinnings data.
        if (drawResult == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            drawResult.writeToParcel(out, flags)
        }
        if (drawWinnings == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            drawWinnings.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<DrawResultAndWinnings> {
        
        override fun createFromParcel(parcel: Parcel): DrawResultAndWinnings =
            DrawResultAndWinnings(
                drawResult = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        DrawResultAndWinningsDrawResult.CREATOR.createFromParcel(parcel)
                    }
                
                ,
                drawWinnings = if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        DrawWinnings.CREATOR.createFromParcel(parcel)
                    }
                
            )

        /**
         * Gives an all-null array of the requested size, as the Parcelable.Creator contract
         * expects for array reads.
         */
        override fun newArray(size: Int): Array<DrawResultAndWinnings?> = arrayOfNulls(size)
    }

    /**
     * Convenience compegnion object to be used for java interop, enables using DrawResultAndWinnings.CREATOR where needed
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawResultAndWinnings> = Creator()
    }
}
