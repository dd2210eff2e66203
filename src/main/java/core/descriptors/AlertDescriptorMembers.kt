/*
 * Extends AnnotationDescriptor with one query, isInfinite, that implementers must supply.
 */
package core.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

interface AlertDescriptorMembers : AnnotationDescriptor {
    fun isInfinite(): Boolean
}
