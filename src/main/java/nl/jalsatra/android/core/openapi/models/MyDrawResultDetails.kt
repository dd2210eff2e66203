/*
 * Groups the order details, draw winnings and a list of detailed winnings for one draw, read from
 * JSON and made Parcelable. Each field is written as a presence flag followed by the nested
 * object's own parcel data, and the array adds a count before its elements. createFromParcel reads
 * everything back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class MyDrawResultDetails(
    @Json(name = "productOrderDetails") val productOrderDetails: ProductOrderDetails? = null,
    @Json(name = "drawWinnings") val drawWinnings: DrawWinnings? = null,
    @Json(name = "winningDetails") val winningDetails: Array<DetailedWinnings>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productOrderDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productOrderDetails.writeToParcel(out, flags)
        }
        if (drawWinnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            drawWinnings.writeToParcel(out, flags)
        }
        if (winningDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An empty array writes 1 and a size of 0, so it reads back as an empty array, not
            // null.
            out.writeInt(winningDetails.size)
            for (item in winningDetails) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MyDrawResultDetails> {
        override fun createFromParcel(parcel: Parcel): MyDrawResultDetails {
            return MyDrawResultDetails(
                if (parcel.readInt() == 0) null else ProductOrderDetails.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else DrawWinnings.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) {
                    // DetailedWinnings elements are rebuilt through the creator that
                    // kotlinx.parcelize resolves for the type, not through a CREATOR field, but it
                    // still has to read exactly what each element's writeToParcel wrote.
                    parcelableCreator<DetailedWinnings>().createFromParcel(
                        parcel
                    )
                })
        }

        override fun newArray(size: Int): Array<MyDrawResultDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDrawResultDetails> = Creator()
    }
}
