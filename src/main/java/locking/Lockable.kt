/*
 * Declares a two-method locking contract: lock, then unlock.
 */
package locking

interface Lockable {

    fun lock()

    fun unlock()
}
