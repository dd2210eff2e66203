package types.context

import hi.e_2

interface ClassDescriptorHolder : Receiver {
    /**
     * ClassReceiver exposes its constructor descriptor here, which also decides its equality.
     */
    val classDescriptor: e_2
}
