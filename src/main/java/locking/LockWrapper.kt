/*
 * Adapts a java.util.concurrent Lock to Lockable. The no-argument constructor wraps a new
 * ReentrantLock, and unlock is final, so a subclass can override lock only.
 */
package locking

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock) : Lockable {

    constructor() : this(ReentrantLock())

    override fun lock() = lock.lock()

    final override fun unlock() = lock.unlock()
}
