package types.context

import hi.e_2
import ki.b_2
import xj.e0_2

class ClassReceiver(
    classDescriptor: b_2,
) : Receiver, ClassDescriptorHolder {

    override fun getType(): e0_2 = classDescriptor.x()
    override val classDescriptor: e_2 = classDescriptor
    val descriptor: e_2 = classDescriptor

    /**
     * Equality and hash use only classDescriptor, so receivers with equal descriptors are
     * interchangeable as keys.
     */
    override fun equals(other: Any?) = other is ClassReceiver && classDescriptor == other.classDescriptor
    override fun hashCode() = classDescriptor.hashCode()
    override fun toString() = "Class{${classDescriptor.x()}}"
}
