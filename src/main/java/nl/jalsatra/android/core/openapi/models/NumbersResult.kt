/*
 * Describes a set of drawn numbers with an optional bonus factor and winner count, mapped from
 * JSON by Moshi and carried as a Parcelable. Every field is nullable, so each is parcelled as a
 * presence flag followed by its value, and CREATOR reverses that sequence.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class NumbersResult(

    @Json(name = "numbers")
    val numbers: Array<Int>? = null,

    @Json(name = "bonusFactor")
    val bonusFactor: Int? = null,

    @Json(name = "winners")
    val winners: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (numbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numbers.size)
            // Each number is a plain int, so the array [3, 17, 42] writes 1, 3, 3, 17, 42.
            numbers.forEach { out.writeInt(it) }
        }
        // A parcel int cannot hold null, so the flag keeps null apart from zero. A bonusFactor of
        // 0 writes 1, 0, while null writes only 0.
        if (bonusFactor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bonusFactor)
        }
        if (winners == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(winners)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NumbersResult> = object : Parcelable.Creator<NumbersResult> {
            override fun createFromParcel(parcel: Parcel): NumbersResult {
                return NumbersResult(
                    if (parcel.readInt() == 0) null else Array(parcel.readInt()) { parcel.readInt() },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<NumbersResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
