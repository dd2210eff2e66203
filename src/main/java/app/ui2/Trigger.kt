/*
 * Single-method callback: an implementer runs its action when trigger() is called.
 */
package app.ui2

interface Trigger {

    fun trigger()
}
