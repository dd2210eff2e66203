package types.context

import gj.f_2

interface ContextProvider : Receiver {
    /**
     * May be null; both shown implementers return their constructor value unchanged.
     */
    fun getContext(): f_2?
}
