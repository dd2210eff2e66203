/*
 * Carries a draw together with the results returned for it, mapped from JSON keys by Moshi, and
 * makes the pair Parcelable. The parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order, with the same
 * markers.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MyDrawResults(
    @Json(name = "draw")
    val draw: DrawResult? = null,
    @Json(name = "results")
    val results: Array<MyDrawResultDetails>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is preceded by an int flag, 0 for null and 1 for present, which
        // createFromParcel reads to decide whether anything follows.
        if (this.draw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.draw.writeToParcel(parcel, flags)
        }
        if (this.results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            this.results.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyDrawResults> = object : Parcelable.Creator<MyDrawResults> {
            override fun createFromParcel(parcel: Parcel) = MyDrawResults(
                draw = (if (parcel.readInt() == 0) null else {
                    DrawResult.CREATOR.createFromParcel(parcel)
                }),
                results = (if (parcel.readInt() == 0) null else {
                    // The length written after the flag sizes the array, and each element is then
                    // read in turn; a results array of 3 is stored as 1, 3, then three records.
                    Array(parcel.readInt()) {
                        MyDrawResultDetails.CREATOR.createFromParcel(parcel)
                    }
                })
            )

            override fun newArray(size: Int) = arrayOfNulls<MyDrawResults?>(size)
        }
    }
}
