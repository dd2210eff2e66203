package nl.jalsatra.android.core.data.local

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.Draw

/**
 * Parcelable object containing draws
 *
 * @property primaryDraw The draw that defines the navigation data
 * @property secondaryDraw The secondary draw (if any)
 */
data class DrawNavigationData(val primaryDraw: Draw, val secondaryDraw: Draw?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The primary draw is written without a flag because it is never null.
        primaryDraw.writeToParcel(parcel, flags)
        // The secondary draw is preceded by a presence flag
        if (secondaryDraw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryDraw.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawNavigationData> = object : Parcelable.Creator<DrawNavigationData> {
            override fun createFromParcel(parcel: Parcel): DrawNavigationData {
                return DrawNavigationData(
                    Draw.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Draw.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<DrawNavigationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
