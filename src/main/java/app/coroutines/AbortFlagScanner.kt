package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

// The element kind that kotlinx.coroutines copies into a child coroutine's context.
private typealias AbortFlag = CopyableThreadContextElement<*>

/**
 * Fold step that stays true once any context element is an AbortFlag.
 */
object AbortFlagScanner : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(current: Boolean, element: CoroutineContext.Element): Boolean =
            current || element is AbortFlag
}
