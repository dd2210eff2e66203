/*
 * Builds a class descriptor on Kotlin's internal reflection descriptor API from a function
 * descriptor, an optional setter and a property descriptor.
 */
package core.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Takes modality, visibility and source from property and the name from valueParameter, passes
 * setter != null as a flag, and supplies no annotations and Kind.DECLARATION.
 */
class AlertClassDescriptor(
    ownerDescriptor: ClassDescriptor,
    val property: SimpleFunctionDescriptor,
    val setter: SimpleFunctionDescriptor?,
    val valueParameter: PropertyDescriptor
) : ClassDescriptorBase(
    ownerDescriptor,
    Annotations.EMPTY,
    property.modality,
    property.visibility,
    setter != null,
    valueParameter.getName(),
    property.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
