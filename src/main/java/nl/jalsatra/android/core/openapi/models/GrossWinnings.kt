package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import util.ParcelUtils

data class GrossWinnings(
    @Json(name = "amountGross") val amountGross: Long? = null,
    @Json(name = "numberOfFreeTickets") val numberOfFreeTickets: Long? = null,
    @Json(name = "freeTicketAmount") val freeTicketAmount: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field writes an int flag and, only when it is non-null, a long, in declaration order.
     * The reader consumes the same three flag/long pairs in this order, so reordering fields here
     * or in the Creator shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amountGross == null) {
            out.writeInt(0)
        } else {
            // The Creator reads an int flag and then a long, so this helper must write exactly
            // that pair for a non-null flag.
            ParcelUtils.writeFlaggedLong(out, 1, amountGross)
        }
        if (numberOfFreeTickets == null) {
            out.writeInt(0)
        } else {
            ParcelUtils.writeFlaggedLong(out, 1, numberOfFreeTickets)
        }
        if (freeTicketAmount == null) {
            out.writeInt(0)
        } else {
            ParcelUtils.writeFlaggedLong(out, 1, freeTicketAmount)
        }
    }

    class Creator : Parcelable.Creator<GrossWinnings> {
        override fun createFromParcel(parcel: Parcel): GrossWinnings {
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
