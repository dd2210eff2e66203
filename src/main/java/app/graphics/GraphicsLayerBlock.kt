package app.graphics

import t1.o_2
import t1.x_2

class GraphicsLayerBlock(
    val shadowElevation: Float,
    val shape: x_2,
    val ambientShadowColor: Long,
    val spotShadowColor: Long
) : (o_2) -> Unit {
    /**
     * clip is fixed at false and is passed to X on every invocation.
     */
    val clip = false

    override fun invoke(scope: o_2) {
        scope.w(scope.O(shadowElevation))
        scope.N(shape)
        scope.X(clip)
        scope.P(ambientShadowColor)
        scope.a0(spotShadowColor)
    }
}
