/*
 * Predicate that accepts zero and positive Long values and rejects negative ones.
 */
package app.home.callbacks

object NonNegativeLongFilter : (Long) -> Boolean {

    override fun invoke(value: Long): Boolean {
        return value >= 0
    }
}
