// Stand-in for the carousel layout manager of a third-party carousel RecyclerView library that the
// Maven registry does not serve. Only what the app calls: a horizontal list that reports the
// position of the item nearest its centre whenever scrolling comes to rest.
package nl.jalsatra.android.tickets.overview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CarouselLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    fun interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

    var itemSelectListener: ItemSelectListener? = null
    var scrollOffset: Float = 0f
    var recycler: RecyclerView.Recycler? = null
    var state: RecyclerView.State? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        this.recycler = recycler
        this.state = state
        super.onLayoutChildren(recycler, state)
    }

    fun layoutChildren(position: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        scrollToPosition(position)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            centredPosition()?.let { itemSelectListener?.onItemSelected(it) }
        }
    }

    private fun centredPosition(): Int? {
        val centre = width / 2
        return (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - centre) }
            ?.let { getPosition(it) }
    }
}
