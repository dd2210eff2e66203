package types.context

import gj.f_2
import hi.e_2
import xj.e0_2

/**
 * The dispatch receiver is always null here, unlike DeclarationContext.
 */
class ClassContext(
    val classDescriptor: e_2,
    receiverType: e0_2,
    private val context: f_2?
) : ContextBase(receiverType, null), ContextProvider {
    override fun getContext() = context
    override fun toString() = "${getType()}: Ctx { $classDescriptor }"
}
