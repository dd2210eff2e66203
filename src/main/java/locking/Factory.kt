/*
 * Declares a no-argument function type that returns a non-null T.
 */
package locking

interface Factory<T : Any> : () -> T
