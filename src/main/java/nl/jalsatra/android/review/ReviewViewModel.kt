package nl.jalsatra.android.review

import analytics.EventProperties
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
import services.ReviewService
import app.logging2.ReadOnlySubject
import time.TimeUtils

/**
 * Decides when to show the in-app review prompt, keeping counts and last-prompt data in the
 * service preferences.
 */
class ReviewViewModel(
    val config: ReadOnlySubject<Config>,
    val reviewService: ReviewService,
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService) {

    val shouldRequestReview = EventLiveData<Boolean>()

    fun incrementEventCount() {
        // With the review feature disabled no events are counted, so the threshold of 3 is not
        // reached by earlier activity.
        if (!config.value.features.reviewFeature.disabled) {
            val count = reviewService.preferences.getInt("review_event_count", 0) + 1
            reviewService.preferences.edit {
                putInt("review_event_count", count)
            }
        }
    }

    fun checkShouldRequestReview() {
        if (!config.value.features.reviewFeature.disabled) {
            val forceReview = FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)
            // With the force flag, every second check skips the regular conditions
            val result = if (forceReview && reviewService.forceReviewToggle) {
                true
            } else {
                if (forceReview) {
                    reviewService.forceReviewToggle = true
                }
                // -1 means no prompt has been recorded yet, which switches to the install-date
                // rule below.
                val lastVersion = reviewService.preferences.getLong("last_version_prompted_for_review", -1L)
                val lastDate = reviewService.preferences.getLong("last_date_prompted_for_review", -1L)
                val enoughEvents = reviewService.preferences.getInt("review_event_count", 0) >= 3
                if (lastVersion != -1L && lastDate != -1L) {
                    val newVersion = reviewService.versionCode != lastVersion
                    // At least 14 days since the last prompt
                    val waitedLongEnough = TimeUtils.secondsFromNow(lastDate) <= -1209600L
                    newVersion && waitedLongEnough && enoughEvents
                } else {
                    // At least 21 days since the install date
                    TimeUtils.secondsFromNow(reviewService.installDate) <= -1814400L && enoughEvents
                }
            }
            // Emits false too, so observers always get an answer when the feature is enabled.
            shouldRequestReview.k(result)
        }
    }

    fun requestReview(activity: BaseActivity<*>) {
        if (!config.value.features.reviewFeature.disabled) {
            val reviewLauncher = reviewService.reviewLauncher
            // The prompt date is saved right away, before the asynchronous flow completes, even if
            // requesting the flow fails.
            reviewLauncher.reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewLauncher.reviewManager.launchReviewFlow(activity, task.result)
                }
            }
            if (FeatureFlags.isEnabled(RuntimeFlag.FORCE_REVIEW)) {
                // Flipping the toggle here alternates forced and regular checks while the force
                // flag is on.
                reviewService.forceReviewToggle = !reviewService.forceReviewToggle
            }
            reviewService.preferences.edit {
                putLong("last_date_prompted_for_review", ZonedDateTime.now().toEpochSecond())
                putLong("last_version_prompted_for_review", reviewService.versionCode)
            }
            Logger.debug("App did request review")
            analyticsService.trackEvent(
                18,
                "App Rating",
                7,
                EventProperties.of(analyticsService, "interaction_status", "Aangevraagd")
            )
        }
    }
}
