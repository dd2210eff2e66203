/*
 * Receiver value for a class scope that pairs a ClassDescriptor with a receiver type and an
 * optional Name exposed through ContextProvider. Only the type and null go to the base class;
 * toString prints the type, then the descriptor.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue as ContextBase
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val context: Name?
) : ContextBase(receiverType, null), ContextProvider {
    override fun getContext() = context
    override fun toString() = "${getType()}: Ctx { $classDescriptor }"
}
