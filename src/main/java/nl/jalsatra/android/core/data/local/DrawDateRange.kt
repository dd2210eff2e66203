/*
 * Makes a pair of optional lists parcelable by hand. writeToParcel emits the draws and then the
 * product overviews, and CREATOR.createFromParcel reads them back in that same order. The parcel
 * carries no field names, so both sides must stay in step.
 */
package nl.jalsatra.android.core.data.local

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.product.ProductOrderOverview
import kotlinx.parcelize.parcelableCreator

/**
 * Data detailing draw date ranges.
 *
 * @property draws Set of draws to combine into a single draw date range
 * @property productOrderOverviews Products all grouped under a single draw date range
 */
data class DrawDateRange(
    val draws: List<DrawNavigationData>? = null,
    val productOrderOverviews: ArrayList<ProductOrderOverview>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, followed by its size and elements
        val draws = draws
        // A null list writes only 0, so the reader skips both size and elements; an empty list
        // writes 1 then 0 and comes back empty rather than null.
        if (draws == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(draws.size)
            for (draw in draws) {
                // Each draw appends its own fields inline, so DrawNavigationData's reader must
                // consume exactly what it writes here.
                draw.writeToParcel(parcel, flags)
            }
        }
        val productOrderOverviews = productOrderOverviews
        if (productOrderOverviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productOrderOverviews.size)
            for (overview in productOrderOverviews) {
                overview.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawDateRange> {
            override fun createFromParcel(parcel: Parcel): DrawDateRange {
                // Example: the ints 1, 2, two draws, then 0 yield a two-element draws list and
                // null overviews.
                val draws = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<DrawNavigationData>(size)
                    repeat(size) { list.add(DrawNavigationData.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val productOrderOverviews = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ProductOrderOverview>(size)
                    // parcelableCreator looks up ProductOrderOverview's CREATOR, pairing with the
                    // writeToParcel call used for each overview above.
                    repeat(size) { list.add(parcelableCreator<ProductOrderOverview>().createFromParcel(parcel)) }
                    list
                }
                return DrawDateRange(draws, productOrderOverviews)
            }

            // Arrays start filled with nulls for the framework to populate.
            override fun newArray(size: Int): Array<DrawDateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
