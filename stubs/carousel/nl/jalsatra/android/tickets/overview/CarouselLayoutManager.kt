// Stand-in for the carousel layout manager of a third-party carousel RecyclerView library that the
// Maven registry does not serve. Only what the app calls: a horizontal list that keeps the recycler
// and state of its last layout; the centring and selection reporting live in CarouselRecyclerview.
package nl.jalsatra.android.tickets.overview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CarouselLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    /** Told the adapter position of the item that settles in the centre. */
    fun interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }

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
}
