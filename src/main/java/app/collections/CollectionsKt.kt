/*
 * Collection helpers: a null-tolerant plus that merges into an insertion-ordered set, and a filter
 * that copies the defined slots into an ItemList.
 */
package app.collections

import app.compose.ItemList
import slots.Slot

operator fun <T> Collection<T>?.plus(collection: Collection<T>): Collection<T>? {
    // An empty argument returns the receiver as is, even when it is null.
    if (collection.isEmpty()) return this
    return if (this == null) collection
    else when (this) {
        is LinkedHashSet<T> -> {
            // A LinkedHashSet receiver is changed in place and returned, so anyone holding it sees
            // the new items.
            addAll(collection)
            this
        }
        else -> {
            // Copying into a set drops duplicates, so [1, 1] plus [2] gives [1, 2].
            val set = LinkedHashSet(this)
            set.addAll(collection)
            set
        }
    }
}

// Drops null entries and the shared empty slot instance.
fun filterDefined(list: ArrayList<Slot?>): ItemList<Slot> {
    val filtered = ItemList<Slot>()
    list.forEach {
        if (it != null && it != Slot.SlotKind.EMPTY) {
            filtered.add(it)
        }
    }
    return filtered
}
