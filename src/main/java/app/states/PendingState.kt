/*
 * A pending state exposes content of any type, which may be null.
 */
package app.states

interface PendingState {
    fun content(): Any?
}
