/*
 * Exposes draw-result state to a view as LiveData: a published flag, a number row, a winning
 * count, a status line and an accessibility label. statusText stays empty until updateDrawStatus
 * is called with an order. accessibilityDescription is derived from numberRow and winningCount
 * through combineLiveData, whose lambda accepts either value as null.
 */
package app.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw2.expectedPublishedDateTime
import app.draw2.isClosedForSales
import app.draw2.isDelayed
import app.draw2.isPublished
import app.mapping.combineLiveData
import app.mapping.joinNumbers
import nl.delotto.luckyday.R
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

class DrawResultViewModel2(private val context: Context) : ViewModel() {

    val isPublishedFlag = MutableLiveData<Boolean>().also { it.value = false }
    val numberRow = MutableLiveData<SelectedNumberRow>()
    val winningCount = MutableLiveData<Int>()
    val statusText = MutableLiveData<String>()

    fun updateDrawStatus(order: ProductOrderOverview) {
        val draw = order.draw
        statusText.value = when {
            draw.isPublished() -> context.getString(R.string.draw_published)
            // Kotlin reads this condition as (not today AND not closed for sales) OR delayed, so a
            // delayed draw always lands here and shows the delayed text. drawDateTime must be
            // non-null for every unpublished draw, or the !! throws.
            !draw.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) && !draw.isClosedForSales() || draw.isDelayed() -> {
                if (draw.isDelayed()) {
                    context.getString(R.string.draw_delayed)
                } else {
                    context.getString(R.string.draw_not_published_yet)
                }
            }
            else -> context.getString(R.string.draw_at_time, draw.expectedPublishedDateTime()!!.toLocalTime().toString())
        }
    }

    /**
     * A null row passes a null array to joinNumbers, and a null count goes into the format string
     * as is.
     */
    val accessibilityDescription = combineLiveData(numberRow, winningCount) { row: SelectedNumberRow?, count: Int? ->
        context.getString(
                R.string.Result_DrawnNumbers_ACCESSIBILITY_LABEL,
                row?.currentNumbers?.toIntArray().joinNumbers(context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL), false),
                count
        )
    }
}
