/*
 * Declares alignment contracts: a two-dimensional one that returns the offset of a box inside a
 * space, and separate horizontal and vertical ones that each return one coordinate.
 */
package alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface Alignment {
    fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset
    interface Horizontal {
        fun align(size: Int, layoutDirection: LayoutDirection): Int
    }
    interface Vertical {
        fun align(size: Int): Int
    }
    /**
     * Presets built on BiasAlignment, where bias -1 means start or top, 0 means center and 1 means
     * end.
     */
    companion object {
        val TopStart = BiasAlignment(-1f, -1f)
        val Top = BiasAlignment.Vertical(-1f)
        val Start = BiasAlignment.Horizontal(-1f)
        val Center = BiasAlignment(0f, 0f)
        val CenterHorizontally = BiasAlignment.Horizontal(0f)
        val End = BiasAlignment.Horizontal(1f)
        val CenterVertically = BiasAlignment.Vertical(0f)
    }
}
