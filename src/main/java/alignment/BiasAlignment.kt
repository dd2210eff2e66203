/*
 * Implements the alignment contracts by scaling half the available length by one plus a bias from
 * -1 to 1. The horizontal bias is mirrored for right-to-left layouts, and rounding to whole pixels
 * happens once, at the end.
 */
package alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class BiasAlignment(
    val horizontalBias: Float,
    val verticalBias: Float
) : Alignment {

    data class Horizontal(val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, layoutDirection: LayoutDirection): Int {
            // Only round at the end, to avoid rounding twice while calculating the new position
            val center = (size + 0) / 2f
            val direction = if (layoutDirection == LayoutDirection.Ltr) 1 else -1

            // Example: with size 100 and bias 1, right-to-left gives direction -1, so 50 * (1 - 1)
            // = 0, while left-to-right gives 50 * 2 = 100.
            return (center * (1 + direction * bias)).roundToInt()
        }
        override fun toString(): String {
            return "Horizontal(bias=$bias)"
        }
    }
    data class Vertical(val bias: Float) : Alignment.Vertical {
        override fun align(size: Int): Int {
            val center = (size + 0) / 2f
            return (center * (1 + bias)).roundToInt()
        }
        override fun toString(): String {
            return "Vertical(bias=$bias)"
        }
    }
    override fun align(
        size: IntSize,
        space: IntSize,
        layoutDirection: LayoutDirection,
    ): IntOffset {
        // Example: space 100x50, size 20x10, bias (1, -1), left-to-right gives centerX 40 and
        // centerY 20, so x = 40 * 2 = 80 and y = 20 * 0 = 0.
        val centerX = (space.width - size.width) / 2f
        val centerY = (space.height - size.height) / 2f

        val resolvedHorizontalBias = if (layoutDirection == LayoutDirection.Ltr) {
            horizontalBias
        } else {
            horizontalBias * -1
        }

        val x = centerX * (1 + resolvedHorizontalBias)
        val y = centerY * (1 + verticalBias)

        return IntOffset(x.roundToInt(), y.roundToInt())
    }
}
