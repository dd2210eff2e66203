/*
 * Holds an optional cash balance as a Long, read from JSON and carried through a Parcel by means
 * of a presence flag.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CancelWithdrawResponse (

    @Json(name = "cashBalance")
    val cashBalance: Long? = null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Writes a 1 flag and then the Long, or a lone 0 for null, so a balance of 0 stays
        // distinct from a missing balance.
        when(cashBalance) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(cashBalance ?: 0)
            }
        }

    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CancelWithdrawResponse> = Creator()

    }

    class Creator: Parcelable.Creator<CancelWithdrawResponse> {

        override fun newArray(size: Int): Array<CancelWithdrawResponse?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): CancelWithdrawResponse {

            // The flag must be read before the Long, matching the write order, or the bytes of the
            // Long would be misread.
            return CancelWithdrawResponse(
                cashBalance = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
            )
        }

    }


    override fun describeContents(): Int = 0
}
