package app.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A [Modifier.Element] that contains draw logic.
 */
interface DrawModifierNode : Modifier.Element {
    /**
     * Paints content into the provided [ContentDrawScope].
     */
    fun ContentDrawScope.draw()
}
