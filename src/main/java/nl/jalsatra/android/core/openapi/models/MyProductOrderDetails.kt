/*
 * Bundles the full details of one product order with its per-draw results and winnings and its
 * detailed winnings, mapped from JSON by Moshi and passed between components as a Parcelable. Each
 * nullable field is written as a 0 or 1 flag followed by its content, and each array as flag,
 * length and elements. CREATOR reads the same sequence back in the same order.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class MyProductOrderDetails(
    @Json(name = "productOrderDetails")
    val productOrderDetails: ProductOrderDetails? = null,
    @Json(name = "drawResultsAndWinnings")
    val drawResultsAndWinnings: Array<DrawResultAndWinnings>? = null,
    @Json(name = "winningDetails")
    val winningDetails: Array<DetailedWinnings>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.productOrderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields straight into this parcel, so its CREATOR
            // must be called at exactly this point when reading.
            this.productOrderDetails.writeToParcel(parcel, flags)
        }
        if (this.drawResultsAndWinnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawResultsAndWinnings.size)
            this.drawResultsAndWinnings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (this.winningDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(winningDetails.size)
            this.winningDetails.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyProductOrderDetails> = object :
            Parcelable.Creator<MyProductOrderDetails> {
            override fun createFromParcel(parcel: Parcel) = MyProductOrderDetails(
                productOrderDetails = (if (parcel.readInt() == 0) null else {
                    ProductOrderDetails.CREATOR.createFromParcel(parcel)
                }),
                drawResultsAndWinnings = (if (parcel.readInt() == 0) null else {
                    Array(parcel.readInt()) {
                        DrawResultAndWinnings.CREATOR.createFromParcel(parcel)
                    }
                }),
                winningDetails = (if (parcel.readInt() == 0) null else {
                    Array(parcel.readInt()) {
                        // DetailedWinnings is rebuilt through parcelableCreator, which obtains the
                        // type's creator at run time, while the other nested types are read
                        // through their CREATOR fields; both consume the bytes that writeToParcel
                        // wrote.
                        parcelableCreator<DetailedWinnings>().createFromParcel(parcel)
                    }
                })
            )

            override fun newArray(size: Int) = arrayOfNulls<MyProductOrderDetails?>(size)
        }
    }
}
