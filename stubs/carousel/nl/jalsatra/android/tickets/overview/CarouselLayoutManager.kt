// Stand-in for the carousel layout manager the screens import (a carousel RecyclerView library that
// Maven Central does not serve). Plainest working form: a horizontal LinearLayoutManager; the
// centring and selection reporting live in CarouselRecyclerview.
package nl.jalsatra.android.tickets.overview

import androidx.recyclerview.widget.LinearLayoutManager

open class CarouselLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {

    /** Told the adapter position of the item that settles in the centre. */
    fun interface ItemSelectListener {
        fun onItemSelected(position: Int)
    }
}
