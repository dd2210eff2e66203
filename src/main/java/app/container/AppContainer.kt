package app.container

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Holds the Play [ReviewManager] built on the application context, or on [context] when there is none.
 */
class AppContainer(context: Context) {
    /**
     * Falls back to the given context only when applicationContext is null, so the host normally
     * outlives any single Activity.
     */
    val repository: ReviewManager = ReviewManagerFactory.create((context.applicationContext ?: context))
}
