package types.context

import gj.f_2
import hi.a_2
import xj.e0_2

class DeclarationContext(
    val declaration: a_2?,
    receiverType: e0_2,
    private val context: f_2?,
    dispatchReceiver: Receiver?,
) : ContextBase(receiverType, dispatchReceiver), ContextProvider {
    override fun getContext() = context
    /**
     * A null declaration renders as "Cxt { null }".
     */
    override fun toString() = "Cxt { $declaration }"
}
