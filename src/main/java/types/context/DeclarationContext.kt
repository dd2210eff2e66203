/*
 * Receiver value for a callable's scope: holds a possibly null CallableDescriptor, the receiver
 * type and an optional context Name, and forwards the given receiver to the base class together
 * with the type. toString shows only the declaration.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue as ContextBase
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationContext(
    val declaration: CallableDescriptor?,
    receiverType: KotlinType,
    private val context: Name?,
    dispatchReceiver: Receiver?,
) : ContextBase(receiverType, dispatchReceiver), ContextProvider {
    override fun getContext() = context
    override fun toString() = "Cxt { $declaration }"
}
