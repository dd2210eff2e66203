/*
 * Holds an optional array of ints read from the JSON key numbers and lets it travel through an
 * Android Parcel. writeToParcel writes a presence flag, then the size and each element, and the
 * Creator reads them back in that same order, so the two must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GenerateNumbersResponse(@Json(name = "numbers") val numbers: Array<Int>? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null array and an empty one stay distinct: null writes only 0, while empty writes 1
        // and then a size of 0.
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numbers.size)
            for (item in numbers) {
                out.writeInt(item)
            }
        }
    }

    class Creator : Parcelable.Creator<GenerateNumbersResponse> {
        override fun createFromParcel(parcel: Parcel): GenerateNumbersResponse {
            return GenerateNumbersResponse(
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<GenerateNumbersResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateNumbersResponse> = Creator()
    }
}
