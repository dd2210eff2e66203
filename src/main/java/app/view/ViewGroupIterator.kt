/*
 * Walks a ViewGroup's children by index, reading childCount live; remove deletes the last returned
 * child and steps back so the next child is not skipped.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val group: ViewGroup) :
    MutableIterator<View> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        group.removeViewAt(--index)
    }
}
