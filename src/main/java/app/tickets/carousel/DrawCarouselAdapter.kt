/*
 * Supplies one CarouselDateView for each DrawNavigationData in the list. When a style resource is
 * given, each new view reads its colors, weekday and month flags, text sizes and fonts from that
 * style once, at creation. Binding then sets only the date texts and a click listener for the
 * item's position.
 */
package app.tickets.carousel

import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.local.DrawNavigationData

class DrawCarouselAdapter(private val draws: List<DrawNavigationData>, @StyleRes private val dateStyleRes: Int?, val onDrawSelected: (Int) -> Unit) : RecyclerView.Adapter<DrawCarouselAdapter.DateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val dateView = CarouselDateView(parent.context)
        dateStyleRes?.let {
            // The indices below are positions in the CarouselDateView styleable. Any attribute
            // missing from the style falls back to white, false or 42 pixels.
            val typedArray = dateView.context.obtainStyledAttributes(it, R.styleable.CarouselDateView)
            dateView.selectedDateColor = typedArray.getColor(2, ContextCompat.getColor(dateView.context, R.color.white))
            dateView.selectedWeekdayColor = typedArray.getColor(8, ContextCompat.getColor(dateView.context, R.color.white))
            dateView.unselectedDateColor = typedArray.getColor(3, ContextCompat.getColor(dateView.context, R.color.white))
            dateView.unselectedWeekdayColor = typedArray.getColor(9, ContextCompat.getColor(dateView.context, R.color.white))
            dateView.weekdaysShortened = typedArray.getBoolean(5, false)
            dateView.showMonth = typedArray.getBoolean(4, false)
            dateView.binding.textDate.apply {
                // Set here because setAsCenter ignores a call that does not change the state, so
                // it would never apply the first unselected color.
                setTextColor(dateView.unselectedDateColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(1, 42f))
                // A resource id of 0 means the style names no font, so the default typeface is
                // kept.
                typedArray.getResourceId(0, 0).takeIf { fontRes -> fontRes != 0 }?.let { fontRes -> typeface = ResourcesCompat.getFont(context, fontRes) }
            }
            dateView.binding.textWeekday.apply {
                setTextColor(dateView.unselectedWeekdayColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(7, 42f))
                typedArray.getResourceId(6, 0).takeIf { fontRes -> fontRes != 0 }?.let { fontRes -> typeface = ResourcesCompat.getFont(context, fontRes) }
            }
            dateView.invalidate()
            dateView.requestLayout()
            // Releases the attribute array once every value has been read from it.
            typedArray.recycle()
        }
        return DateViewHolder(dateView)
    }

    override fun getItemCount(): Int {
        return draws.size
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.dateView.apply {
            setContent(draws[position])
            // The position is captured at bind time, so a new listener is set each time the item
            // is rebound.
            setOnClickListener(
                IndexedClickAction(
                    this@DrawCarouselAdapter,
                    position
                )
            )
        }
    }

    class DateViewHolder(val dateView: CarouselDateView) :
        RecyclerView.ViewHolder(dateView)

}
