/*
 * Holds the drawn numbers and the draw's bonus factor, parsed from JSON and made Parcelable.
 * writeToParcel and createFromParcel must stay in step: both handle numbers first and then
 * bonusFactor, each behind a 1/0 presence flag.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawnNumbers(
    /* List of the drawn numbers */
    @Json(name = "numbers")
    val numbers: Array<Int>? = null,
    /* Bonus Factor for the draw */
    @Json(name = "bonusFactor")
    val bonusFactor: Int? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present array is written as the flag, the length, then each value, so [4, 9] becomes
        // 1, 2, 4, 9; an empty array writes 1, 0 and reads back as empty rather than null.
        numbers?.let { out.writeInt(1); out.writeInt(it.size); it.forEach { v -> out.writeInt(v) } } ?: out.writeInt(0)
        bonusFactor?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawnNumbers> = object : Parcelable.Creator<DrawnNumbers> {
            override fun createFromParcel(parcel: Parcel): DrawnNumbers {
                return DrawnNumbers(
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readInt() },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DrawnNumbers?> { return arrayOfNulls(size) }
        }
    }
}
