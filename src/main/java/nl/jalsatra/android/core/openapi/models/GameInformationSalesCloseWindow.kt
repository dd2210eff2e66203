/*
 * Two optional second offsets around a draw, each parceled as a presence flag plus an int. The
 * same layout is also embedded inside GameInformation's parcel. For example, (null, 60) writes 0,
 * 1, 60.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class GameInformationSalesCloseWindow(
    @Json(name = "secondsBeforeDraw") val secondsBeforeDraw: Int? = null,
    @Json(name = "secondsAfterDraw") val secondsAfterDraw: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Each nullable field is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (secondsBeforeDraw == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(secondsBeforeDraw)
        }
        if (secondsAfterDraw == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(secondsAfterDraw)
        }
    }

    class Creator : Parcelable.Creator<GameInformationSalesCloseWindow> {
        /**
         * Fields are read in write order. The stream 0, 1, 60 yields secondsBeforeDraw null and
         * secondsAfterDraw 60.
         */
        override fun createFromParcel(parcel: Parcel): GameInformationSalesCloseWindow =
            GameInformationSalesCloseWindow(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<GameInformationSalesCloseWindow?> =
            arrayOfNulls(size)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameInformationSalesCloseWindow> = Creator()
    }
}
