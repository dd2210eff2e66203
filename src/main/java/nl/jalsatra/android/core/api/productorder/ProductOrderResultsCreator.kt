/*
 * Rebuilds a ProductOrderResults from a Parcel by reading back, in the same order, what its
 * writeToParcel wrote. Each field starts with a presence int: 0 leaves the field null, and any
 * other value means its content follows. The arrays then read a count and that many elements.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.DetailedWinnings
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinnings
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails
import kotlinx.parcelize.parcelableCreator

class ProductOrderResultsCreator : Parcelable.Creator<ProductOrderResults> {

    override fun createFromParcel(parcel: Parcel): ProductOrderResults {
        var productOrderDetails: ProductOrderDetails? = null
        var drawResultsAndWinnings: Array<DrawResultAndWinnings>? = null
        var winningDetails: Array<DetailedWinnings>? = null
        //productOrderDetails
        if (parcel.readInt() != 0) {
            productOrderDetails =
                ProductOrderDetails.CREATOR.createFromParcel(parcel)
        }
        //drawResultsAndWinnings
        if (parcel.readInt() != 0) {
            drawResultsAndWinnings =
                Array(parcel.readInt()) {
                    DrawResultAndWinnings.CREATOR.createFromParcel(parcel)
                }
        }
        //winningDetails
        if (parcel.readInt() != 0) {
            winningDetails =
                Array(parcel.readInt()) {
                    // parcelableCreator from kotlinx.parcelize looks up the creator for
                    // DetailedWinnings by its type.
                    parcelableCreator<DetailedWinnings>().createFromParcel(parcel)
                }
        }
        return ProductOrderResults(
            productOrderDetails,
            drawResultsAndWinnings,
            winningDetails
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<ProductOrderResults?>(size)

}
