/*
 * Throws the receiver exception only after the coroutine has suspended and been resumed through
 * Dispatchers.Default, not directly in the caller's frame.
 */
package kp

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

internal
suspend inline fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
        Dispatchers.Default.dispatch(cont.context, Runnable {
            cont.intercepted().resumeWithException(this)
        })
        COROUTINE_SUSPENDED
    }
    // Resuming with the exception makes the suspension point throw, so this line serves the
    // Nothing return type.
    throw this
}
