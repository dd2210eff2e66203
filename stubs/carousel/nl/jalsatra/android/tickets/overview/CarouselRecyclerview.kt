// Stand-in for the carousel RecyclerView of a third-party carousel library that the Maven registry
// does not serve. Only what the app calls: a RecyclerView that snaps items to its centre and hands
// the selection listener to its CarouselLayoutManager.
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CarouselRecyclerview(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    init {
        LinearSnapHelper().attachToRecyclerView(this)
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.ItemSelectListener) {
        (layoutManager as CarouselLayoutManager).itemSelectListener = listener
    }
}
