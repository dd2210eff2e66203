// Stand-in for the third-party in-app feedback-form service that the account screen's "feedback"
// entry opens (a hosted survey SDK that the Maven registry does not serve). It opens no form: it
// records the request and says so in the log.
package feedback

import android.app.Activity
import android.util.Log

object FeedbackForm {
    val requests = mutableListOf<String>()

    fun open(activity: Activity, key: String) {
        requests.add(key)
        Log.i("FeedbackForm", "feedback form requested from ${activity.javaClass.simpleName}; the survey service is not part of this build")
    }
}
