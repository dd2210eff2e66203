package nl.jalsatra.android.tickets.draw.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class CalendarGridView(context: Context, attrs: AttributeSet) : GridView(context, attrs) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec: Int
        if (layoutParams.height == LayoutParams.WRAP_CONTENT) {
            // Very large upper bound so all rows get measured
            val heightMeasure = Int.MAX_VALUE shr 2
            heightSpec = View.MeasureSpec.makeMeasureSpec(heightMeasure, View.MeasureSpec.AT_MOST)
        } else {
            // Any other height should be respected as is
            heightSpec = heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
