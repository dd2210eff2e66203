package ui.span

import androidx.annotation.ColorInt
import vg.f_2
import vg.q_2

/**
 * Every call returns a new span with the same colour.
 */
class BoldColorSpanFactory(@ColorInt private val color: Int) : q_2 {
    override fun a(configuration: f_2, props: n5.f_2): Any = BoldColorSpan(color)
}
