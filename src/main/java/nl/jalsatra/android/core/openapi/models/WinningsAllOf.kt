/*
 * Wraps a single optional net amount read from JSON as "amountNet" and makes it Parcelable.
 * writeToParcel writes a 0 flag for null, or a 1 flag followed by the long.
 * Creator.createFromParcel reads that flag and only then the value, and the static CREATOR hands
 * the Creator to Android.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class WinningsAllOf (

    @Json(name = "amountNet")
    val amountNet: kotlin.Long? = null

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The nullable field is written as a presence flag, followed by the value when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amountNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(amountNet)
        }
    }

    class Creator : Parcelable.Creator<WinningsAllOf> {

        override fun createFromParcel(parcel: Parcel): WinningsAllOf {
            // A flag of 0 yields null; any other flag value reads the next long, for example 1
            // then 42 gives amountNet 42.
            return WinningsAllOf(
                    if (0 == parcel.readInt()) {
                        null
                    } else {
                        parcel.readLong()
                    }
                
            )
        }

        override fun newArray(size: kotlin.Int): Array<WinningsAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WinningsAllOf> = Creator()
    }
}
