package ui.span

import android.text.TextPaint
import androidx.annotation.ColorInt
import yg.k_2

/**
 * Sets bold and colour both when drawing and when measuring, so the measured width matches the
 * width drawn.
 */
class BoldColorSpan(@ColorInt private val color: Int) : k_2() {
    override fun updateDrawState(p: TextPaint) {
        p.isFakeBoldText = true
        p.color = color
    }

    override fun updateMeasureState(p: TextPaint) {
        p.isFakeBoldText = true
        p.color = color
    }
}
