package core.descriptors

import ii.c_2

/**
 * Descriptor members that also report whether the alert has infinite duration.
 */
interface AlertDescriptorMembers : c_2 {
    fun isInfinite(): Boolean
}
