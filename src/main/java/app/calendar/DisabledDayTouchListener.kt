package app.calendar

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Takes every touch of a calendar day without a draw, so that the day can't be tapped. */
internal class DisabledDayTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
