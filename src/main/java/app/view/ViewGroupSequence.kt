/*
 * Exposes a ViewGroup's children as a Sequence; each iteration starts a new iterator at the first
 * child.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence(val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(group)
    }
}
