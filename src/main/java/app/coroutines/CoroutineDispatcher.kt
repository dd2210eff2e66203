@file:OptIn(ExperimentalStdlibApi::class)

package app.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import kotlinx.coroutines.internal.DispatchedContinuation

public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

  /** Key under which a [CoroutineDispatcher] is found in a coroutine context. */
  public companion object Key :
      AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
          ContinuationInterceptor, { it as? CoroutineDispatcher })

  /**
   * Returns `true` if the execution of the coroutine should be performed with [dispatch] method,
   * which holds for every dispatcher except a [MainCoroutineDispatcher].
   */
  public open fun isDispatchNeeded(): Boolean = this !is MainCoroutineDispatcher

  /** Requests that the given [block] be executed on this dispatcher. */
  public abstract fun dispatch(context: CoroutineContext, block: Runnable)

  /**
   * Every intercepted continuation is wrapped in a DispatchedContinuation bound to this
   * dispatcher.
   */
  final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
      DispatchedContinuation(this, continuation)

  final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
    // The cast holds only for continuations returned by interceptContinuation. Any other
    // continuation throws ClassCastException.
    val dispatched = continuation as DispatchedContinuation<*>
    dispatched.l()
  }

  /**
   * Polymorphic lookup, so both ContinuationInterceptor and Key resolve to this dispatcher.
   */
  public final override operator fun <E : CoroutineContext.Element> get(
      key: CoroutineContext.Key<E>
  ): E? = getPolymorphicElement(key)

  /**
   * Removing by either key removes this dispatcher from the context.
   */
  public final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
      minusPolymorphicKey(key)

  override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}"
}
