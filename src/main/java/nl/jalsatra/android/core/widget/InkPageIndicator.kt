/*
 * Draws a row of dots for a ViewPager2 and fills the dot of the page the pager reports as
 * selected. setViewPager copies the page count and current item into fields, registers a callback
 * that updates currentPage and redraws on each selection, and asks for a new layout. onMeasure and
 * onDraw both read pageCount and use the same spacing, so the measured width fits the dots
 * exactly. Until setViewPager runs, the count is zero and no dots are drawn.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws one dot per page of the attached pager; the dot of the selected page is filled, the others
 * are drawn faded.
 */
class InkPageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Both sizes are in pixels, scaled from dp by the screen density.
     */
    private val dotDiameter = 8 * resources.displayMetrics.density
    private val dotGap = 12 * resources.displayMetrics.density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; alpha = 0x66 }

    private var pageCount = 0
    private var currentPage = 0

    /**
     * Takes the page count from the pager's adapter, so the adapter must be set first.
     */
    fun setViewPager(viewPager: ViewPager2) {
        pageCount = viewPager.adapter?.itemCount ?: 0
        currentPage = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 1, three pages take 3*8 + 2*12 = 48 px. Zero pages give a width of 0 instead
        // of a negative gap.
        val dotsWidth = if (pageCount > 0) pageCount * dotDiameter + (pageCount - 1) * dotGap else 0f
        val width = paddingLeft + paddingRight + dotsWidth.toInt()
        val height = paddingTop + paddingBottom + dotDiameter.toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotDiameter / 2
        val centerY = paddingTop + radius
        for (page in 0 until pageCount) {
            // Each centre moves one diameter plus one gap to the right, matching the width from
            // onMeasure.
            val centerX = paddingLeft + radius + page * (dotDiameter + dotGap)
            canvas.drawCircle(centerX, centerY, radius, if (page == currentPage) selectedPaint else unselectedPaint)
        }
    }
}
