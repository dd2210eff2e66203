package core.descriptors

import hi.b_2
import hi.e_2
import hi.l0_2
import hi.q0_2
import ii.h_2

/**
 * Descriptor built from a property; the flag passed to the base is true only when a setter is
 * given.
 */
class AlertClassDescriptor(
    ownerDescriptor: e_2,
    val property: q0_2,
    val setter: q0_2?,
    val valueParameter: l0_2
) : ClassDescriptorBase(
    ownerDescriptor,
    h_2.a_2.a,
    property.o(),
    property.e(),
    setter != null,
    valueParameter.getName(),
    property.g(),
    null,
    b_2.a_2.DECLARATION,
    false,
    null
)
