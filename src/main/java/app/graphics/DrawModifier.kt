/*
 * Provides a draw modifier that runs a caller-supplied drawing block and then the wrapped content.
 * Equality and hash follow the stored lambda, so two instances holding the same lambda compare
 * equal.
 */
package app.graphics

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo

class DrawModifier(
    val onDraw: DrawScope.() -> Unit
) : InspectorValueInfo (
    NoInspectorInfo
),DrawModifierNode {

    override fun hashCode(): Int = onDraw.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawModifier) return false
        return onDraw == other.onDraw
    }

    /**
     * The order matters because onDraw paints first and drawContent then paints the content over
     * it, leaving the custom drawing underneath.
     */
    override fun ContentDrawScope.draw() {
        onDraw()
        drawContent()
    }

}
