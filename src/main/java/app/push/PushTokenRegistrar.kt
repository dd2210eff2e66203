/*
 * Requests the Firebase Messaging token and hands the finished task, success or failure, to a
 * PushTokenListener built with the given context.
 */
package app.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

object PushTokenRegistrar {
    @JvmStatic
    fun registerToken(context: Context) {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(PushTokenListener(context) as com.google.android.gms.tasks.OnCompleteListener<String>)
    }
}
