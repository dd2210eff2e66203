// A view that a tap marks as selected and, a moment later, confirms (app/ui/diff/ViewClickListener posts the
// confirmation 200 ms after marking it, so the mark shows first). Written from that caller.
package views

import android.content.Context
import android.widget.FrameLayout

abstract class SelectableItemView(context: Context) : FrameLayout(context) {
    abstract fun confirmSelection()
}
