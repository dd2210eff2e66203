/*
 * Draws and measures text in synthetic bold with a fixed color. Setting both states the same way
 * keeps the measured width in line with what is drawn.
 */
package ui.span

import android.text.TextPaint
import androidx.annotation.ColorInt
import io.noties.markwon.core.spans.StrongEmphasisSpan

class BoldColorSpan(@ColorInt private val color: Int) : StrongEmphasisSpan() {
    override fun updateDrawState(p: TextPaint) {
        p.isFakeBoldText = true
        p.color = color
    }

    override fun updateMeasureState(p: TextPaint) {
        p.isFakeBoldText = true
        p.color = color
    }
}
