package app.graphics

import f2.c_2

/**
 * A [DrawModifierNode] that also receives a callback with a [c_2].
 */
interface DrawModifierWithCallback : DrawModifierNode {
    /**
     * Called with the provided [c_2].
     */
    fun c_2.onLayout()
}
