/*
 * Joins two modifiers into one chain. Fold, all and the bracketed, comma-separated string form
 * visit every element of outer before any element of inner, and all stops at the first element
 * that fails.
 */
package alignment

import androidx.compose.ui.Modifier

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        inner.fold(outer.fold(initial, operation), operation)

    override fun all(predicate: (Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    /**
     * Outer and inner are weighted differently, so a swapped pair, which equals also tells apart,
     * generally hashes differently.
     */
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
