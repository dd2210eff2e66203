/*
 * Receiver that can also report a context Name, which may be null.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.name.Name

interface ContextProvider : Receiver {
    fun getContext(): Name?
}
