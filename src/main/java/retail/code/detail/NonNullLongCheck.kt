/*
 * A predicate that returns true only when the given id is non-null.
 */
package retail.code.detail

object NonNullLongCheck : Function1<Long?, Boolean> {
    override fun invoke(id: Long?): Boolean {
        return id != null
    }
}
