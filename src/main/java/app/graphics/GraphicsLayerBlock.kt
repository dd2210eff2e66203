/*
 * Applies fixed shadow and shape settings to a graphics layer. Elevation is given in dp and
 * converted to pixels, colors arrive packed in Long values, and clipping stays off.
 */
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class GraphicsLayerBlock(
    val shadowElevation: Float,
    val shape: Shape,
    val ambientShadowColor: Long,
    val spotShadowColor: Long
) : (GraphicsLayerScope) -> Unit {
    /**
     * clip is fixed at false and is passed to clip on every invocation.
     */
    val clip = false

    override fun invoke(scope: GraphicsLayerScope) {
        // toPx needs the scope's density, so the conversion runs inside with(scope); for example,
        // 4 dp at density 2 gives 8 px.
        scope.shadowElevation = with(scope) { Dp(this@GraphicsLayerBlock.shadowElevation).toPx() }
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = Color(ambientShadowColor.toULong())
        scope.spotShadowColor = Color(spotShadowColor.toULong())
    }
}
