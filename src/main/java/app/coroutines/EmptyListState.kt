/*
 * Incomplete job state that holds a node list but is never active.
 */
package app.coroutines

class EmptyListState(override val list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false

    override fun toString(): String = super.toString()
}
