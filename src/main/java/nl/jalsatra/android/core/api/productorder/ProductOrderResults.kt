/*
 * Holds a product order's details with its draw results and winnings, and carries them between
 * Android components as a Parcelable. writeToParcel here and ProductOrderResultsCreator, reached
 * through CREATOR, must keep the same field order: details, then draw results, then winning
 * details. Each field is preceded by a 0/1 presence int. equals and hashCode are written by hand
 * so that the two arrays take part by content.
 */
package nl.jalsatra.android.core.api.productorder

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.DetailedWinnings
import nl.jalsatra.android.core.openapi.models.DrawResultAndWinnings
import nl.jalsatra.android.core.openapi.models.ProductOrderDetails

data class ProductOrderResults(
    val productOrderDetails: ProductOrderDetails? = null,
    val drawResultsAndWinnings: Array<DrawResultAndWinnings>? = null,
    val winningDetails: Array<DetailedWinnings>? = emptyArray()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOrderResults> = ProductOrderResultsCreator()
    }

    override fun describeContents() = 0

    /**
     * Missing details or a missing draw count count as zero, so either case gives false.
     */
    fun hasDraws() = (productOrderDetails?.numberOfDraws ?: 0) > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductOrderResults

        if (productOrderDetails != other.productOrderDetails) return false
        // arrays are compared by content
        if (drawResultsAndWinnings != null) {
            if (other.drawResultsAndWinnings == null) return false
            if (!drawResultsAndWinnings.contentEquals(other.drawResultsAndWinnings)) return false
        } else if (other.drawResultsAndWinnings != null) return false
        if (winningDetails != null) {
            if (other.winningDetails == null) return false
            if (!winningDetails.contentEquals(other.winningDetails)) return false
        } else if (other.winningDetails != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productOrderDetails?.hashCode() ?: 0
        // Hashes the arrays by content, the same way equals compares them, so equal instances hash
        // alike; a null array adds 0.
        result = 31 * result + (drawResultsAndWinnings?.contentHashCode() ?: 0)
        result = 31 * result + (winningDetails?.contentHashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        //productOrderDetails
        if (productOrderDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            productOrderDetails.writeToParcel(out, flags)
        }
        //drawResultsAndWinnings
        if (drawResultsAndWinnings == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The size goes before the elements so the creator knows how many to read back. An
            // empty array still writes flag 1 and size 0, which keeps it distinct from null.
            out.writeInt(drawResultsAndWinnings.size)
            drawResultsAndWinnings.forEach { it.writeToParcel(out, flags) }
        }
        //winningDetails
        if (winningDetails == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(winningDetails.size)
            winningDetails.forEach { it.writeToParcel(out, flags) }
        }
    }

}
