/*
 * Contract for receiver values that also expose the ClassDescriptor they stand for.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorHolder : Receiver {
    val classDescriptor: ClassDescriptor
}
