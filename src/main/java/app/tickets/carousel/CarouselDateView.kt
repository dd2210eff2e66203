/*
 * Shows one carousel cell as two text lines taken from a draw's date: a weekday or month label
 * above the day of the month. The adapter sets the color, shortening and month fields after
 * construction and before setContent runs, because setContent reads those flags when it formats.
 * setAsCenter then switches both texts between the selected and unselected color pairs. The full
 * date, stored as the content description, also serves as the cell's name.
 */
package app.tickets.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.component.AppLocale
import app.databinding.TextItemBinding
import app.format.Formatters
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.openapi.models.Draw

class CarouselDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflated without attaching and then added as the only child in init, so it must be declared
     * above the init block.
     */
    internal val binding = TextItemBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Starts false, so calling setAsCenter(false) on a new view does nothing and the unselected
     * colors have to be applied elsewhere.
     */
    internal var isCenter = false
    internal var selectedWeekdayColor: Int
    internal var unselectedWeekdayColor: Int
    internal var selectedDateColor: Int
    internal var unselectedDateColor: Int
    internal var weekdaysShortened: Boolean
    internal var showMonth: Boolean

    init {
        selectedDateColor = ContextCompat.getColor(context, R.color.black)
        unselectedDateColor = ContextCompat.getColor(context, R.color.white)
        selectedWeekdayColor = ContextCompat.getColor(context, R.color.black)
        unselectedWeekdayColor = ContextCompat.getColor(context, R.color.white)
        weekdaysShortened = false
        showMonth = false
        addView(binding.root)
    }

    /**
     * Returns the full date set by setContent, or null before any content is set or when the draw
     * has no date.
     */
    fun getName(): String? {
        return binding.root.contentDescription?.toString()
    }

    fun setAsCenter(isCenter: Boolean) {
        // Skips repeated calls, so colors change and the view redraws only when the state really
        // changes.
        if (isCenter != this.isCenter) {
            this.isCenter = isCenter
            if (isCenter) {
                binding.textWeekday.setTextColor(selectedWeekdayColor)
                binding.textDate.setTextColor(selectedDateColor)
                invalidate()
            } else {
                binding.textWeekday.setTextColor(unselectedWeekdayColor)
                binding.textDate.setTextColor(unselectedDateColor)
                invalidate()
            }
        }
    }

    fun setContent(draw: DrawNavigationData) {
        val mainDraw = draw.primaryDraw
        val time = mainDraw.drawDateTime
        val dayOfMonthString = time?.format(Formatters.dayOfMonthFormat)
        // showMonth takes priority over weekdaysShortened. A shortened weekday is lowercased and
        // then its first letter is titlecased, so a format result of "MON" is shown as "Mon".
        val weekdayString = if (showMonth) time?.format(Formatters.shortMonthFormat) else if (weekdaysShortened) time?.format(Formatters.shortWeekdayFormat)?.lowercase(AppLocale.locale)?.replaceFirstChar { it.titlecase(AppLocale.locale) } else time?.format(Formatters.weekdayFormat)
        binding.textWeekday.text = weekdayString
        binding.textDate.text = dayOfMonthString
        binding.root.contentDescription = time?.format(Formatters.weekdayDayMonthYearFormat)
    }

    /**
     * Ignores showMonth, unlike the DrawNavigationData overload. A null drawDateTime leaves both
     * texts and the description null.
     */
    fun setContent(draw: Draw) {
        val time = draw.drawDateTime
        val dayOfMonthString = time?.format(Formatters.dayOfMonthFormat)
        val weekdayString = if (weekdaysShortened)  time?.format(Formatters.shortWeekdayFormat)?.lowercase(AppLocale.locale)?.replaceFirstChar { it.titlecase(AppLocale.locale) } else  time?.format(Formatters.weekdayFormat)
        binding.textWeekday.text = weekdayString
        binding.textDate.text = dayOfMonthString
        binding.root.contentDescription = time?.format(Formatters.weekdayDayMonthYearFormat)
    }
}
