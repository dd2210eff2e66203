/*
 * Declares a one-argument function type from P to R; both P and R may be nullable.
 */
package locking

interface Transformer<P, R> : (P) -> R
