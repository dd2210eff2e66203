package types.context

import xj.e0_2

interface TypedReceiver : Receiver {
    /**
     * Non-null, unlike ContextProvider.getContext, which may return null.
     */
    fun getReceiverType(): e0_2
}
