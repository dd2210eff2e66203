/*
 * Linear layout that throttles accessibility events. Selected, long-clicked and content-changed
 * events are dropped when the last event this view sent was at most 10 seconds earlier.
 */
package nl.jalsatra.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import org.threeten.bp.ZonedDateTime

class UpdateLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    /**
     * Epoch second of the last event passed on; it is null until the first event is sent, so the
     * first event is never dropped.
     */
    var lastEventSecond: Long? = null

    override fun sendAccessibilityEventUnchecked(event: AccessibilityEvent?) {
        val now = ZonedDateTime.now().toEpochSecond()
        val preventEvent = lastEventSecond?.let {
            now - it <= 10
        } ?: false
        if ((event?.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED || event?.eventType == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED || event?.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) && preventEvent) {
            // These event types are dropped while the last sent event is at most 10 seconds old
        } else {
            // Only sent events move the window. For example, an event at 100 blocks the throttled
            // types through 110 inclusive, and one at 111 passes.
            lastEventSecond = now
            super.sendAccessibilityEventUnchecked(event)
        }
    }
}
