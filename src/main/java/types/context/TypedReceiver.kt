/*
 * Receiver that also exposes a KotlinType through getReceiverType.
 */
package types.context

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue as Receiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypedReceiver : Receiver {
    fun getReceiverType(): KotlinType
}
