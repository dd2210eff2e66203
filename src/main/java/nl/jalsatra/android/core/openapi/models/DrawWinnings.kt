/*
 * Holds a draw's winning status and its winnings, read from JSON by Moshi and passed between
 * Android components as a Parcelable. Each nullable field is written as an int flag, 1 for present
 * or 0 for absent, with its data following only when present. The creator reads the same flags
 * back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DrawWinnings(
    @Json(name = "winningStatus")
    val winningStatus: ProductOrderDrawStatus? = null,
    @Json(name = "winnings")
    val winnings: Winnings? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The status is stored by its enum name, so createFromParcel can rebuild it with valueOf.
        winningStatus?.let { out.writeInt(1); out.writeString(it.name) } ?: out.writeInt(0)
        winnings?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawWinnings> = object : Parcelable.Creator<DrawWinnings> {
            override fun createFromParcel(parcel: Parcel): DrawWinnings {
                // Constructor arguments are evaluated top to bottom, which keeps the reads in the
                // order writeToParcel wrote them.
                return DrawWinnings(
                    if (parcel.readInt() == 0) null else ProductOrderDrawStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Winnings.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DrawWinnings?> { return arrayOfNulls(size) }
        }
    }
}
