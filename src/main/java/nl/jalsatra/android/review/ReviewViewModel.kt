/*
 * Decides when to ask the user for an in-app review and launches the request. Callers raise a
 * stored event counter with incrementEventCount and ask checkShouldRequestReview to publish a
 * yes-or-no answer on shouldRequestReview. They then call requestReview, which records the
 * prompt's date and app version for later checks. All three methods do nothing while the review
 * feature is disabled in config, and all share the review manager's preferences.
 */
package nl.jalsatra.android.review

import android.os.Bundle
import androidx.core.content.edit
import app.ui.base.BaseActivity
import app.config.Config
import app.binding.animation.EventLiveData
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import logging.AppLogger as Logger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import org.threeten.bp.ZonedDateTime
import app.auth2.EventTracker
import app.auth2.ReviewManager
import app.logging2.ReadOnlySubject
import app.time.secondsUntil

class ReviewViewModel(
    val config: ReadOnlySubject<Config>,
    val reviewService: ReviewManager,
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService) {

    val shouldRequestReview = EventLiveData<Boolean>()

    /**
     * Read-then-write counter: starting from zero, three calls bring the stored count to 3, the
     * minimum the review check accepts.
     */
    fun incrementEventCount() {
        if (!config.value.features.reviewFeature.disabled) {
            val count = reviewService.getPreferences().getInt("review_event_count", 0) + 1
            reviewService.getPreferences().edit {
                putInt("review_event_count", count)
            }
        }
    }

    fun checkShouldRequestReview() {
        if (!config.value.features.reviewFeature.disabled) {
            val forceReview = FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)
            // With the force flag, every second check skips the regular conditions
            val result = if (forceReview && reviewService.forceReview) {
                true
            } else {
                if (forceReview) {
                    // Arms the shortcut, so the next check returns true without the regular
                    // conditions; requestReview flips the flag back.
                    reviewService.forceReview = true
                }
                val lastVersion = reviewService.getPreferences().getLong("last_version_prompted_for_review", -1L)
                val lastDate = reviewService.getPreferences().getLong("last_date_prompted_for_review", -1L)
                val enoughEvents = reviewService.getPreferences().getInt("review_event_count", 0) >= 3
                // A default of -1 means no prompt has been recorded yet; if either value is
                // missing, the check falls back to time since first run.
                if (lastVersion != -1L && lastDate != -1L) {
                    val newVersion = reviewService.appVersionCode != lastVersion
                    // At least 14 days since the last prompt
                    val waitedLongEnough = secondsUntil(lastDate) <= -1209600L
                    newVersion && waitedLongEnough && enoughEvents
                } else {
                    // At least 21 days since the install date
                    secondsUntil(reviewService.firstRunTime) <= -1814400L && enoughEvents
                }
            }
            // No value is published while the feature is disabled, so observers receive nothing
            // then.
            shouldRequestReview.setValue(result)
        }
    }

    fun requestReview(activity: BaseActivity<*>) {
        if (!config.value.features.reviewFeature.disabled) {
            val reviewLauncher = reviewService.reviewFlow
            // The review flow launches asynchronously, and only if the request task succeeds; the
            // bookkeeping below runs at once, before that outcome is known.
            reviewLauncher.repository.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewLauncher.repository.launchReviewFlow(activity, task.result)
                }
            }
            if (FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)) {
                reviewService.forceReview = !reviewService.forceReview
            }
            reviewService.getPreferences().edit {
                putLong("last_date_prompted_for_review", ZonedDateTime.now().toEpochSecond())
                putLong("last_version_prompted_for_review", reviewService.appVersionCode)
            }
            Logger.debug("App did request review")
            analyticsService.logInteraction(
                18,
                "App Rating",
                7,
                Bundle().apply { putString("interaction_status", "Aangevraagd") }
            )
        }
    }
}
