package nl.jalsatra.android.core.data.service

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import app.cache.CmsConfig
import app.cache.ConfigErrorHandler as ConfigFetchErrorHandler
import app.cache.LambdaConsumer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import app.config.Api
import app.config.Config
import app.config.Environment

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import io.reactivex.schedulers.Schedulers

import kotlin.math.max

import logging.AppLogger

import nl.jalsatra.android.core.api.adapter.UUIDAdapter
import nl.jalsatra.android.core.openapi.player.infrastructure.OffsetDateTimeAdapter

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import app.auth2.AccountPageStorage
import app.auth2.AssetFileReader
import app.auth2.ConfigErrorHandler
import app.auth2.ConfigSuccessHandler
import app.auth2.EndpointService
import app.auth2.FeatureService

/**
 * Fetches and caches the Config from the web, by default for 10 minutes.
 * Subscribe method can be added for a callback
 */
class ConfigService(
    private val configApi: CmsConfig,
    private val localStore: AccountPageStorage,
    private val assetReader: AssetFileReader,
    private val environmentSettings: EndpointService,
    val appPreferences: FeatureService,
) {

    // The Moshi adapter that converts Json -> object and vice versa
    private val configAdapter: JsonAdapter<Config>
    // The Subject inside a BehaviorSubject will allow you to fetch/rx the value
    val configSubject: BehaviorSubject<Config>
    // When to get the API again? (in seconds) // default 10 minutes
    private var cacheMaxAgeSeconds: Int = 10 * 60
    // When was the data fetched?
    private var lastFetchMillis: Long = 0
    /** The app version whose config is fetched, which the splash screen checks against the config's minimum. */
    val appVersion: String get() = configApi.appVersion
    // Create a Handler to implement a timer
    private val handler: Handler
    /**
     * Runnable posted on the main-thread handler to trigger the periodic refresh; it is removed
     * and re-posted on every network fetch so only one is pending.
     */
    private val refreshRunnable: Runnable

    init {
        configAdapter = Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(UUIDAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(Config::class.java)

        // Get the stored config
        configSubject = BehaviorSubject.createDefault(getLocalFile())

        // Create a Handler to implement a timer
        handler = Handler(Looper.getMainLooper())
        // Create a Runnable to refresh the data
        refreshRunnable = Runnable { subscribeConfig {} }

        // Observes the whole process lifecycle, so a refresh runs whenever the app returns to the
        // foreground rather than per screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The first onResume follows app start, so it is skipped to avoid a second fetch on
            // launch.
            private var skipNextResume = true

            override fun onResume(owner: LifecycleOwner) {
                if (!skipNextResume) {
                    AppLogger.info("App has been resumed (moved to foreground), refreshing config...")
                    subscribeConfig { AppLogger.info("Config refresh because of app resume finished.") }
                } else {
                    skipNextResume = false
                }
            }

            override fun onCreate(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {}
        })
    }

    /**
     * Get the value from the Observable
     * after the value is retrieved it is immediately get the web
     * @param force Force? (will you get the API immediately or the cached data if available?)
     * @return The observable to subscribe for the data
     */
    fun fetchConfig(force: Boolean): Single<Config> {
        // Are we forcing the retrieval?
        // Or is the data we have outdated?
        if (force || (System.currentTimeMillis() - lastFetchMillis) > cacheMaxAgeSeconds * 1000) {
            // Schedule the next automatic refresh
            handler.removeCallbacks(refreshRunnable)
            // One second past the cache age, so the timer fires after the data counts as stale;
            // with the default 600 seconds this is 601000 ms.
            val startRefreshInMillis = (cacheMaxAgeSeconds + 1) * 1000L
            handler.postDelayed(refreshRunnable, startRefreshInMillis)
            // Set the time of the request
            lastFetchMillis = System.currentTimeMillis()

            // The fetch time is set before the request, so calls made while it is in flight return
            // the cached value instead of starting another request.
            return configApi.cmsApi.getConfig(configApi.appVersion)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(::storeConfig)
                .doOnError(LambdaConsumer(0, ConfigFetchErrorHandler))
                // Fall back to the local config when the request fails
                .onErrorReturnItem(::getLocalFile.invoke())
        }

        // We do not need to call the request, just send the cached value
        return Single.just(configSubject.value)
    }

    /**
     * Helper function to combine the fetch and subscribe into one call
     * @param callBack The callback used when the fetch is ready (and handles failure)
     * @return Disposable
     */
    fun subscribeConfig(callBack: (Config) -> Unit): Disposable {
        // Always forces a network request, bypassing the cache age check.
        return fetchConfig(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(ConfigErrorHandler(this, callBack), ConfigSuccessHandler(this, callBack))
    }

    /**
     * Prefers the last stored config; the bundled config.json is used only when nothing is stored,
     * and a missing asset throws.
     */
    fun getLocalFile(): Config {
        var config = localStore.loadConfig()

        if (config == null) {
            val layout = assetReader.read("config.json") ?: throw RuntimeException("Unable to load file: config.json")
            // A null parse result fails here with a NullPointerException instead of returning
            // null.
            config = configAdapter.fromJson(layout)!!
        }

        return config
    }

    private fun storeConfig(config: Config?) {
        if (config != null) {
            // Store the config
            val preferences = appPreferences.context.getSharedPreferences(
                "feature_preferences",
                Context.MODE_PRIVATE
            )

            // When the maintenance-ignore preference is set, the changed features are what is
            // published and persisted.
            var modifiedConfig: Config = config
            if (preferences.getBoolean("key_feature_ignore_maintenance", false)) {
                modifiedConfig = config.copy(features = config.features.ignoreAppFeature())
            }

            // Publishing before saving means subscribers see the new config even if saving fails.
            configSubject.onNext(modifiedConfig)
            localStore.saveConfig(modifiedConfig)

            // Set the environment to what is in the config
            val environment = when (modifiedConfig.api.endpoint) {
                // Any endpoint not listed here, including unknown values, maps to Production.
                Api.Endpoint.Test -> Environment.Test
                Api.Endpoint.PreProduction -> Environment.PreProduction
                Api.Endpoint.Acceptance -> Environment.Acceptance
                Api.Endpoint.Development -> Environment.Development
                else -> Environment.Production
            }
            // The config from the server decides which backend environment the app talks to.
            environmentSettings.environment = environment

            // Set the recall time, minimum of 60 seconds between calls
            this.cacheMaxAgeSeconds = max(config.api.contentMaxAge, 60)
        }
    }
}
