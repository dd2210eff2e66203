package app.callbacks

import android.app.Activity
import android.database.Cursor
import android.os.Bundle
import android.view.Display

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import analytics.AnalyticsConnector
import analyticsevents.BlockingAnalyticsEventLogger
import analyticsevents.BreadcrumbAnalyticsEventReceiver
import app.profile.ProfileFragment
import app.profile2.ProfilePhotoFragment
import app.fenredor.FenreDorAdapter
import app.fenredor.FenreDorOverviewFragment
import config.ActivateContinuation
import configstore.RemoteConfig
import crashreport.AnalyticsDeferredProxy
import crashreport.CrashlyticsAnalyticsListener
import extractor.BinarySearchSeeker
import extractor.FlacStreamMetadata
import futures.FutureAdapter
import inject.Deferred
import inject.Provider
import logging.EventLoggerCallback
import mediautil.ListenerSet
import mediautil.MediaLog
import mediautil.MediaUtil
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import persistence.EventStore
import player.PlaybackInfo
import player.Player
import support.CrashlyticsLogger
import support.ManagedSurface
import tasks.Continuation
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import tasks.Tasks
import transport.LogEventDropped
import video.VideoFrameReleaseHelper

/**
 * Each override casts target to the type it serves, so any other target throws ClassCastException.
 * Only onActivityResult and then(Any?) branch on kind.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    androidx.camera.core.ImageAnalysis.Analyzer, FutureAdapter.Resolver, EventStore.Function, ListenerSet.Event,
    BinarySearchSeeker.SeekTimestampConverter, VideoFrameReleaseHelper.DisplayHelper.Listener,
    Deferred.DeferredHandler, Continuation, SuccessContinuation, NestedScrollView.OnScrollChangeListener,
    androidx.fragment.app.FragmentResultListener,
    ActivityResultCallback<ActivityResult> {
    override fun attachCompleter(completer: FutureAdapter.Completer): String? {
        val surface = target as ManagedSurface
        // The completer is set under surface.lock, so it is visible to readers holding the same
        // lock.
        synchronized(surface.lock) { surface.terminationCompleter = completer }
        return "DeferrableSurface-termination(${surface})"
    }

    override fun apply(o: Any?): Any? {
        val eventStore = target as EventStore
        val cursor = o as Cursor
        // Column 0 is the dropped count and column 1 the log source. An empty cursor records
        // nothing.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            eventStore.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as FlacStreamMetadata
        // Microseconds become a sample index clamped to [0, totalSamples - 1]. Multiplying before
        // dividing keeps sub-second precision. Example: 500_000 us at 48_000 Hz gives 24_000.
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            12 -> {
                val fragment = target as ProfilePhotoFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any exception from loadPhoto is shown as the generic profile picture error.
                    // Result codes other than RESULT_OK do nothing.
                    try {
                        fragment.getProfileViewModel().loadPhoto()
                    } catch (e: java.lang.Exception) {
                        val model = fragment.getProfileViewModel()
                        val title = fragment.getString(R.string.profile_picture_error_title)
                        val message = fragment.getString(R.string.profile_picture_error_message)
                        BaseProfilePhotoViewModel.showUnknownError(model, title, message)
                    }
                }
            }
            else -> {
                val fragment = target as ProfileFragment
                // Only result code 50100 logs out. The hosting activity must be HomeActivity or
                // the cast throws.
                if (result.resultCode == 50100) {
                    fragment.viewModel.tokenService.account.logout(true)
                    val activity = fragment.requireActivity()
                    (activity as HomeActivity).onLoggedOut()
                }
            }
        }
    }

    override fun then(task: Task<*>): Any? {
        val completionSource = target as TaskCompletionSource
        // A task that neither succeeded nor holds an exception leaves completionSource unset.
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult())
        } else if (task.getException() != null) {
            completionSource.setException(task.getException())
        }
        return null
    }

    override fun analyze(frame: CameraFrame) {
        (target as androidx.camera.core.ImageAnalysis.Analyzer).analyze(frame)
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Example: a 2000 px child in an 800 px view has its bottom at scrollY 1200. Only that
        // exact value shows the tutorial.
        val activity = target as PlayActivity
        // Scrolled to the bottom of the content.
        if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
            activity.showRetailCodeTutorial()
        }
    }

    override fun then(result: Any?): Task<*> {
        when (kind) {
            8 -> {
                val remoteConfig = target as RemoteConfig
                val fetchedTask: Task<com.google.firebase.remoteconfig.internal.b_2> =
                    remoteConfig.fetchedConfigsCache.get()
                val activatedTask: Task<com.google.firebase.remoteconfig.internal.b_2> =
                    remoteConfig.activatedConfigsCache.get()
                // whenAllComplete waits until both cache reads finish, whether they failed or not,
                // before the continuation runs on remoteConfig.executor.
                val allCompleteTask = Tasks.whenAllComplete(fetchedTask, activatedTask)
                val continuation = ActivateContinuation(remoteConfig, fetchedTask, activatedTask)
                return allCompleteTask.continueWithTask(remoteConfig.executor, continuation)
            }
            else -> {
                val fetchResponse = target as com.google.firebase.remoteconfig.internal.c_2.a_2
                // The incoming result is ignored, and target is returned as an already completed
                // task.
                return Tasks.forResult(fetchResponse)
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = target as FenreDorOverviewFragment
        val fenreDorConfirmed =
            bundle.getBoolean("bundle_key_retail_codes_delete_confirmed", false)
        // A missing key reads as false, so nothing is deleted and the action mode stays open.
        if (fenreDorConfirmed) {
            fragment.adapter?.let { adapter ->
                val viewModel = fragment.getViewModel()
                val selectedCodes = viewModel.selectedCodes
                // keyAt yields the adapter positions of the selected codes.
                val selectedPositions = ArrayList<Int>(selectedCodes.size())
                val size = selectedCodes.size()
                for (index in 0 until size) {
                    selectedPositions.add(selectedCodes.keyAt(index))
                }

                val codesToDelete = ArrayList<RetailCode>(selectedPositions.size)
                for (position in selectedPositions) {
                    // Rows that are not ItemRow carry no code and are skipped.
                    val selectedObject = adapter.listItems.get(position) as? FenreDorAdapter.ItemRow
                    if (selectedObject != null) {
                        codesToDelete.add(selectedObject.retailCode)
                    }
                }

                // The view model is called only when at least one code was found.
                if (codesToDelete.isNotEmpty()) {
                    fragment.getViewModel().deleteFenreDor(codesToDelete)
                }
            }
            // The action mode finishes after confirmation even when the adapter is null.
            fragment.actionMode?.finish()
        }
    }

    override fun updateRefreshRate(display: Display?) {
        val helper = target as VideoFrameReleaseHelper

        if (display != null) {
            // The vsync offset is 80% of the frame duration.
            val frameTime = (1_000_000_000.0 / display.refreshRate).toLong()
            helper.vsyncDurationNs = frameTime
            helper.vsyncOffsetNs = frameTime * 80 / 100
        } else {
            MediaLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a refresh rate, both fields get the same fixed value instead of keeping
            // earlier ones.
            helper.vsyncDurationNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    override fun invoke(o: Any?) {
        val playbackInfo = target as PlaybackInfo
        val listener = o as Player.EventListener
        listener.onPlayerErrorChanged(playbackInfo.playbackError)
    }

    override fun handle(provider: Provider) {
        val proxy = target as AnalyticsDeferredProxy
        val logger = CrashlyticsLogger.DEFAULT_LOGGER
        logger.debug("AnalyticsConnector now available.",  /* throwable= */null)
        val analyticsConnector = provider.get() as AnalyticsConnector
        val originEventLogger = EventLoggerCallback(analyticsConnector, 10)
        val analyticsListener = CrashlyticsAnalyticsListener()
        // The "clx" origin is tried first. "crash" is the fallback, and success there logs the
        // update warning.
        var handle = analyticsConnector.registerAnalyticsConnectorListener("clx", analyticsListener)
        if (handle == null) {
            logger.debug("Could not register AnalyticsConnectorListener with Crashlytics origin.",
                /* throwable= */null)
            handle = analyticsConnector.registerAnalyticsConnectorListener("crash", analyticsListener)
            if (handle != null) {
                logger.warn(
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",  /* throwable= */
                    null
                )
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.",  /* throwable= */null)
            val breadcrumbReceiver = BreadcrumbAnalyticsEventReceiver()
            val blockingLogger = BlockingAnalyticsEventLogger(originEventLogger, TimeUnit.MILLISECONDS)
            // The existing handlers are copied into the receiver and both the listener and the
            // proxy are rewired while holding the proxy's monitor. To other code that locks proxy,
            // this happens as one step.
            synchronized(proxy) {
                val iterator = proxy.breadcrumbHandlers.iterator()
                while (iterator.hasNext()) {
                    breadcrumbReceiver.registerBreadcrumbHandler(iterator.next())
                }
                analyticsListener.breadcrumbEventReceiver =
                    breadcrumbReceiver
                analyticsListener.crashlyticsOriginEventReceiver = blockingLogger
                proxy.breadcrumbSource = breadcrumbReceiver
                proxy.analyticsEventLogger = blockingLogger
            }
        } else {
            // Reached when both origins refused registration. No receivers or loggers are wired.
            logger.warn(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null
            )
        }
    }
}
