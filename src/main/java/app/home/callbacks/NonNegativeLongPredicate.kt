/*
 * Same test as NonNegativeLongFilter: true for zero and above, false below zero.
 */
package app.home.callbacks

object NonNegativeLongPredicate : (Long) -> Boolean {

    override fun invoke(value: Long): Boolean {
        return value >= 0
    }
}
