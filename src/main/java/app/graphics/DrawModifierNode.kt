package app.graphics

import alignment.h_2
import v1.c_2

/**
 * A [h_2.b_2] that contains draw logic.
 */
interface DrawModifierNode : h_2.b_2 {
    /**
     * Paints content into the provided [c_2].
     */
    fun c_2.draw()
}
