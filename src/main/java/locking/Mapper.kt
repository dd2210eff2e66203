/*
 * Declares a one-argument function type from P to R; both P and R may be nullable.
 */
package locking

interface Mapper<P, R> : (P) -> R
