/*
 * Receiver for a class itself, typed by its descriptor's default type. Two instances are equal
 * when their descriptors are equal, and hashCode follows the descriptor so hashed collections
 * agree with equals.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassReceiver(
    classDescriptor: AbstractClassDescriptor,
) : Receiver, ClassDescriptorHolder {

    /**
     * Read from the descriptor on each call rather than stored.
     */
    override fun getType(): KotlinType = classDescriptor.defaultType
    override val classDescriptor: ClassDescriptor = classDescriptor
    val descriptor: ClassDescriptor = classDescriptor

    override fun equals(other: Any?) = other is ClassReceiver && classDescriptor == other.classDescriptor
    override fun hashCode() = classDescriptor.hashCode()
    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
