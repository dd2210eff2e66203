/*
 * Holds three optional long amounts read from JSON and flattens them into a Parcel. Each field
 * becomes an int presence flag followed, when present, by its long. createFromParcel reads the
 * three pairs in declaration order, so reordering either side shifts every later read.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GrossWinnings(
    @Json(name = "amountGross") val amountGross: Long? = null,
    @Json(name = "numberOfFreeTickets") val numberOfFreeTickets: Long? = null,
    @Json(name = "freeTicketAmount") val freeTicketAmount: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amountGross == null) {
            out.writeInt(0)
        } else {
            // The Creator reads an int flag and then a long, so exactly that pair is written for a
            // non-null value.
            out.writeInt(1); out.writeLong(amountGross)
        }
        if (numberOfFreeTickets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(numberOfFreeTickets)
        }
        if (freeTicketAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(freeTicketAmount)
        }
    }

    class Creator : Parcelable.Creator<GrossWinnings> {
        override fun createFromParcel(parcel: Parcel): GrossWinnings {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; for
            // example null, 2, null is read as 0, then 1 and 2L, then 0.
            return GrossWinnings(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GrossWinnings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrossWinnings> = Creator()
    }
}
