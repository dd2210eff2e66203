package loading

import android.app.Activity
import android.view.View

/**
 * The content view (android.R.id.content) of an activity.
 */
class ActivityContent(val view: View) {
    companion object {
        fun of(activity: Activity) = ActivityContent(activity.findViewById(android.R.id.content))
    }
}
