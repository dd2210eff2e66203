/*
 * Wraps a modifier factory as a single modifier element with empty inspector info. The factory is
 * only held here and is never called.
 */
package alignment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * Modifier element that holds a [factory] producing the actual modifier.
 */
internal class ComposedModifier(
    val factory: (Modifier, Composer, Int) -> Modifier,
) : InspectorValueInfo(NoInspectorInfo), Modifier.Element {

    /**
     * Acts as a leaf, so fold and all see this element itself, not whatever the factory would
     * produce.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(initial, this)

    override fun all(predicate: (Element) -> Boolean): Boolean =
        predicate(this)
}
