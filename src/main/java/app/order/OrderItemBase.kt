/*
 * Base view model holding an order overview. formatDrawDate formats the draw's date and inserts it
 * into the localized draw-for-date string.
 */
package app.order

import android.content.Context
import androidx.lifecycle.ViewModel
import app.datetime.toFormattedDateString
import nl.delotto.luckyday.R
import nl.jalsatra.android.product.ProductOrderOverview

abstract class OrderItemBase(
    val productOrderOverview: ProductOrderOverview
) : ViewModel() {

    fun formatDrawDate(context: Context): String {
        val formattedDate = productOrderOverview.draw.drawDateTime.toFormattedDateString()
        return context.getString(R.string.draw_for_date, formattedDate)
    }
}
