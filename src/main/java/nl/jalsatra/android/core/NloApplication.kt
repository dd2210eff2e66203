/*
 * Initializes the process, except in ProcessPhoenix's restart process. It sets up logging, Rx
 * error handling, feature flag sources, time zone rules and the Dagger AppComponent, then
 * configures Braze push messaging and Adjust attribution. The component lives in a companion
 * property and is also returned from getSystemService. As a process lifecycle observer, it
 * relaunches the splash screen as a fresh task after a long stay in the background.
 */
package nl.jalsatra.android.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ui.base.RxErrorHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.Constants
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.jakewharton.processphoenix.ProcessPhoenix
import com.uber.rxdogtag.RxDogTag
import app.component.AppComponent
import app.component.BuildFlags
import component.DaggerAppComponent
import app.config.BuildStage
import app.config.Environment
import debug.DebugInterceptor
import encoding.decodeString
import app.featureflags.FeatureFlags
import app.featureflags.GlobalFlagSource
import io.reactivex.plugins.RxJavaPlugins
import app.logging2.RemoteLogTree
import nl.delotto.luckyday.R
import nl.jalsatra.android.splash.SplashActivity
import org.threeten.bp.zone.ZoneRulesInitializer
import app.provider.AppContext
import app.push.PushTokenRegistrar
import timber.log.Timber
import app.zone.AssetZoneRulesInitializer
import app.zone.ZoneInitFlag

open class NloApplication : Application(), DefaultLifecycleObserver {
    /**
     * Wall-clock milliseconds of the last process stop. Zero means the app has not yet gone to the
     * background in this process.
     */
    var lastStoppedAt: Long = 0

    override fun onCreate() {
        super<Application>.onCreate()
        // The ProcessPhoenix restart process only relaunches the app, so it skips all setup.
        if (ProcessPhoenix.isPhoenixProcess(this)) return
        Timber.plant(RemoteLogTree())
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
        RxDogTag.install()
        FeatureFlags.providers.add(GlobalFlagSource(this))

        if (!BuildFlags.isDebug) FeatureFlags.providers.add(DebugInterceptor(this))
        // getAndSet ensures setInitializer is called at most once per process, since ThreeTenBP
        // accepts only one initializer.
        if (!ZoneInitFlag.initialized.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(AssetZoneRulesInitializer(this))
        }
        // Must be built before anything below reads appComponent, because reading the lateinit
        // property earlier throws.
        appComponent = DaggerAppComponent.builder().appContext(AppContext(this)).build()
        appComponent.initialize()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Restores the saved dark mode setting on Android 10 and above, using 0 when nothing
            // is stored.
            appComponent.preferences.setDarkMode(appComponent.preferences.sharedPreferences.getInt("theme_mode", 0))
        }

        // Turns off Braze's automatic registration of new Firebase tokens, and chooses the API key
        // by the configured environment.
        val brazeConfig = BrazeConfig.Builder()
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(false)
            .setApiKey(
                when (appComponent.urlConfig.environment) {
                    Environment.PreProduction -> decodeString("2Niu29qvrq3a2N7Y492t3q7j4K7c3OPdrN6u49/e2d/gq6qu")
                    Environment.Production -> decodeString("16rbrNyqrK7f2diu46rg4Nfj2uDZ3OOqrNja49fdq9/f19ne")
                    Environment.Acceptance, Environment.Development -> decodeString("qq7d2N3bra2q2tuq46zgq67j3Kzf3OOu2N3a49ra3t+t2qvX")
                    Environment.Test -> decodeString("rt3g2uDc3det2Nfb4+Df2tfj2uDa3OPX2Kve496rq97a3uCq")
                }
            )
            .setCustomEndpoint("sdk.fra-01.braze.eu")
            .build()
        Braze.configure(this, brazeConfig)

        PushTokenRegistrar.registerToken(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(getString(R.string.app_name))

        }
        Braze.enableSdk(this)
        PushTokenRegistrar.registerToken(this)

        // True only when migration display is allowed and the stored migration flag is set.
        // Otherwise the current Braze user, if there is one, is marked as subscribed to push on
        // every start.
        fun hasMigratedNotificationsToBraze() =
            appComponent.authManager.canDisplayMigrate &&
                appComponent.authManager.preferenceStore.sharedPreferences.getBoolean("notifications_has_migrated_to_braze", false)

        if (!hasMigratedNotificationsToBraze()) {
            Braze.getInstance(this).currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
            Timber.d("Setting user as subscribed BRAZE")
        }

        val environment = if(BuildStage.get() == BuildStage.PRODUCTION) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setLogLevel(LogLevel.SUPRESS)
        config.setAppSecret(0, 0, 0, 0, 0)
        Adjust.onCreate(config)
        // Reports each activity pause and resume to Adjust.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // Observes the whole process, so onStart and onStop below fire when the app as a whole
        // enters the foreground or background, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // Creates the app's notification channel, named after the app, under the id Braze posts to by default
    private fun createNotificationChannel(name: String) {
        val channel = NotificationChannel(Constants.BRAZE_PUSH_DEFAULT_NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    /**
     * Lets any context backed by this application look up the component by passing the
     * AppComponent class name as the service name. Other names go to the platform.
     */
    override fun getSystemService(name: String) = when (name) {
        AppComponent::class.java.name -> appComponent
        else -> super.getSystemService(name)
    }

    /**
     * Calls super first in each override, so Braze's own activity lifecycle handling still runs
     * before Adjust is notified.
     */
    class AdjustLifecycleCallbacks : BrazeActivityLifecycleCallbackListener() {

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            Adjust.onResume()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        // Skips the first start, when no stop has been recorded yet.
        if (lastStoppedAt == 0L) return

        // Restart from the splash screen after more than 30 minutes in the background
        if (System.currentTimeMillis() - lastStoppedAt > 1800000L) {
            // Example: a stop at 1,000,000 ms and a start at 2,900,000 ms are 1,900,000 ms apart,
            // which is over the 1,800,000 limit, so the splash relaunches.
            val intent = Intent(baseContext, SplashActivity::class.java)
            // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK drops
            // the existing back stack so the splash becomes the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.component = ComponentName(baseContext.packageName, SplashActivity::class.java.name)
            baseContext.startActivity(intent)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        lastStoppedAt = System.currentTimeMillis()
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    companion object {
        lateinit var appComponent: AppComponent
    }
}
