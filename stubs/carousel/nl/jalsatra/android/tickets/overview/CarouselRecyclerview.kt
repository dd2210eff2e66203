// Stand-in for the carousel RecyclerView the layouts and screens use (a carousel RecyclerView library
// that Maven Central does not serve). Plainest working form: a RecyclerView whose items snap to the
// centre; when scrolling stops the centred item, or a position scrolled to, is selected: marked and its position reported once.
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.tickets.carousel.CarouselDateView

class CarouselRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val snapHelper = LinearSnapHelper()
    private var itemSelectListener: CarouselLayoutManager.ItemSelectListener? = null
    private var selectedPosition = NO_POSITION

    init {
        snapHelper.attachToRecyclerView(this)
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.ItemSelectListener) {
        itemSelectListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val centre = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
            select(getChildAdapterPosition(centre))
        }
    }

    /** A scroll to a position (a tapped date, a date chosen in the calendar) selects that item and reports it. */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        select(position)
    }

    /** A smooth scroll (the tickets screen's calendar choice) goes to the position at once and reports it likewise. */
    override fun smoothScrollToPosition(position: Int) = scrollToPosition(position)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        markSelected()
    }

    /** Selects [position], marks it and reports it once. */
    private fun select(position: Int) {
        if (position != NO_POSITION && position != selectedPosition) {
            selectedPosition = position
            markSelected()
            itemSelectListener?.onItemSelected(position)
        }
    }

    /** Marks the selected item as the centre one, and no other. */
    private fun markSelected() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            (child as? CarouselDateView)?.setAsCenter(getChildAdapterPosition(child) == selectedPosition)
        }
    }
}
