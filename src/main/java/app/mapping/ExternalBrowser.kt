/*
 * Opens things outside the app: web URLs in a Custom Tab or the default browser, and the system
 * notification settings for this app; it also reports night mode from a resource. openUrl first
 * checks the string against Patterns.WEB_URL and adds an http scheme when none is present. It then
 * uses a Custom Tab only when the caller asks for one and some browser offers the Custom Tabs
 * service; otherwise it sends a plain ACTION_VIEW. A failed launch or an invalid URL is logged
 * through Timber instead of thrown. The ExternalBrowser object forwards to these functions for
 * callers, some of which may hold a nullable context.
 */
package app.mapping

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import nl.delotto.luckyday.R
import timber.log.Timber

/**
 * Uses a fixed https URI only to list the installed browsers, then asks whether any of their
 * packages exposes a Custom Tabs connection service; it returns true at the first match and false
 * if none match or no browser is found.
 */
fun Context.isCustomTabsSupported(): Boolean {
    val sampleUri = Uri.parse("https://www.google.com")
    val intent = Intent(Intent.ACTION_VIEW, sampleUri)
    val packageManager = packageManager
    val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
    for (resolveInfo in resolveInfoList) {
        val serviceIntent = Intent()
        serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(resolveInfo.activityInfo.packageName)
        if (packageManager.resolveService(serviceIntent, 0) != null) {
            return true
        }
    }

    return false
}

/**
 * Read from a boolean resource, so the answer follows whichever resource qualifier matches the
 * current configuration rather than any runtime check.
 */
val Context.isNightMode: Boolean
    get() = resources.getBoolean(R.bool.is_night)

/**
 * NEW_TASK lets this start from a non-activity context; no exception is caught here, so an
 * unresolved intent surfaces to the caller.
 */
fun openNotificationSettings(context: Context) {
    val settingsIntent = Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The package name is sent under both the plain key and the android.provider extra key,
        // together with the uid, so a settings screen reading either key can find the app.
        putExtra("app_package", context.packageName)
        putExtra("app_uid", context.applicationInfo.uid)
        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
    }
    ContextCompat.startActivity(context, settingsIntent, null)
}

/**
 * Opens [url] in a Chrome Custom Tab when requested and supported, otherwise in the default browser.
 */
fun Context.openUrl(url: String, useCustomTabs: Boolean?) =
    when {
        // We have a valid URL
        Patterns.WEB_URL.matcher(url).matches() -> {
            val sampleUri = Uri.parse(if (url.contains("://")) url else "http://$url")

            // Open Chrome Custom Tabs
            if (useCustomTabs == true) {
                // The device also supports Chrome Custom Tabs
                if (this.isCustomTabsSupported()) {
                    // The toolbar colour comes from a resource, the page title is shown, and
                    // closing the tab fades out.
                    val builder = CustomTabsIntent.Builder()
                        .setDefaultColorSchemeParams(
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(ContextCompat.getColor(this, R.color.chrome_custom_tab))
                                .build()
                        )
                        .setShowTitle(true)
                        .setExitAnimations(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )

                    val customTabsIntent = builder.build()

                    try {
                        // Each launch branch catches only ActivityNotFoundException and logs it,
                        // so the function always returns Unit.
                        customTabsIntent.launchUrl(this, sampleUri)
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        Timber.w("URL $url not opened because no activity can handle it")
                    }
                } else {
                    // Use the default Browser
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, sampleUri))
                    } catch (activityNotFoundException: ActivityNotFoundException) {
                        Timber.w("URL $url not opened because no activity can handle it")
                    }
                }
            } else {
                // Use the default Browser
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, sampleUri))
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    Timber.w("URL $url not opened because no activity can handle it")
                }
            }
        }
        else -> {
            // A string that fails the pattern opens nothing and only leaves a warning.
            Timber.w("URL $url not opened because it is not a valid one.")
        }
    }

/**
 * The helpers above under the names that screens call on ExternalBrowser. A null context opens
 * nothing.
 */
object ExternalBrowser {
    /**
     * open and openUrl differ only in the parameter name; isDarkMode, isDarkModeEnabled and
     * shouldUseDarkImage all return the same resource value.
     */
    @JvmStatic
    fun open(context: Context?, url: String, useCustomTabs: Boolean?) {
        context?.openUrl(url, useCustomTabs)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String, inApp: Boolean?) {
        context?.openUrl(url, inApp)
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) = app.mapping.openNotificationSettings(context)

    @JvmStatic
    fun isCustomTabsSupported(context: Context) = context.isCustomTabsSupported()

    @JvmStatic
    fun isDarkMode(context: Context) = context.isNightMode

    @JvmStatic
    fun isDarkModeEnabled(context: Context) = context.isNightMode

    @JvmStatic
    fun shouldUseDarkImage(context: Context) = context.isNightMode
}
