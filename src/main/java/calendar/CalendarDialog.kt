// The draw calendar dialog, written from its callers (the tree uses it but does not hold it). Plainest working
// form: a single-choice list of the range's draw dates, the one on the configured date checked.
// Choosing a date hands the matching overview (or one built from the draw) to onDrawSelected.
package calendar

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.format.Formatters
import nl.jalsatra.android.core.data.local.DrawDateRange
import nl.jalsatra.android.product.ProductOrderOverview

class CalendarDialog(
    @StyleRes private val styleRes: Int,
    private val config: CalendarConfig,
    private val range: DrawDateRange,
    private val onDrawSelected: (ProductOrderOverview) -> Unit,
    private val closeOnSelect: Boolean
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val draws = range.draws.orEmpty().map { it.primaryDraw }
        val labels = draws.map { it.drawDateTime?.format(Formatters.weekdayDayMonthYearFormat).orEmpty() }.toTypedArray()
        val checked = draws.indexOfFirst { it.drawDateTime?.toLocalDate()?.isEqual(config.selectedDate) == true }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(labels, checked) { _, which ->
                val draw = draws[which]
                val overview = range.productOrderOverviews?.firstOrNull { it.draw.drawId == draw.drawId }
                    ?: ProductOrderOverview.Factory.fromDraw(draw, null, null)
                onDrawSelected(overview)
                if (closeOnSelect) dismiss()
            }
            .create()
    }
}
