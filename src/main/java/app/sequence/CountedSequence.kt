/*
 * A sequence paired with its element count, known without iterating.
 */
package app.sequence

internal interface CountedSequence<T> {
    fun asSequence(): Sequence<T>

    val count: Int
}
