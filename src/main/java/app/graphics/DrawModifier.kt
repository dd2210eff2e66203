package app.graphics

import androidx.compose.ui.platform.f1_2
import androidx.compose.ui.platform.h1_2
import v1.c_2
import v1.f_2

class DrawModifier(
    val onDraw: f_2.() -> Unit
) : h1_2 (
    f1_2.a_5
),DrawModifierNode {

    /**
     * Equality and hash depend only on onDraw, so they match when the lambda instances are equal.
     */
    override fun hashCode(): Int = onDraw.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawModifier) return false
        return onDraw == other.onDraw
    }

    override fun c_2.draw() {
        onDraw()
        i0()
    }

}
