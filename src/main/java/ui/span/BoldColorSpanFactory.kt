/*
 * Gives Markwon a new BoldColorSpan with the stored color on each call, ignoring the configuration
 * and render props.
 */
package ui.span

import androidx.annotation.ColorInt
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class BoldColorSpanFactory(@ColorInt private val color: Int) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any = BoldColorSpan(color)
}
