/*
 * Predicate that is true for any list holding at least one element.
 */
package app.fenredor

internal object NonEmptyListPredicate : (List<Any?>) -> Boolean {

    override fun invoke(list: List<Any?>) = list.isNotEmpty()
}
