/*
 * Builds the parameter Bundle for user-interaction analytics events and sends it through
 * AnalyticsTracker. logInteraction merges caller-supplied values with the current screen, an
 * interaction context, dark-mode and accessibility state, purchase and login flags, and then logs
 * the result under an event name. currentScreen is mutable state that every call reads, so it must
 * be set before logging for the screen fields to be right. ViewDescriptor sorts an Android View
 * into a widget type and pulls a text label from it.
 */
package app.auth2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.analytics2.AnalyticsTracker
import app.component.AppLocale
import app.component.BuildFlags
import logging.AppLogger
import app.mapping.isAccessibilityActive
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.threeten.bp.format.DateTimeFormatter

class EventTracker(
    val context: Context,
    val appSettings: FeatureService,
    val accountStore: AccountPageStorage
) {
    /**
     * ScreenName shares this formatter to put dates into its dated screen names, and the month
     * name follows AppLocale.locale.
     */
    object DateFormats {
        val formatter = DateTimeFormatter
            .ofPattern("d MMMM yyyy", AppLocale.locale)
    }

    val brandCode: String = "LD"
    /**
     * Chosen once per instance from BuildFlags.isProduction and sent as traffic_type with every
     * interaction.
     */
    val trafficType = if (BuildFlags.isProduction) "productie" else "test"

    val analytics: AnalyticsTracker = AnalyticsTracker(context)
    /**
     * Each logInteraction call reads this for the screen fields, and also for the interaction
     * context code when useTemplate is 0.
     */
    var currentScreen: ScreenName = ScreenName.HomeScreen

    fun logInteraction(
        widgetName: Int = 0,
        interactionContent: String = "",
        useTemplate: Int = 0,
        additionalValues: Bundle? = null
    ) {
        // A caller-supplied Bundle is written into directly, so it is modified in place, and later
        // puts overwrite the caller's screen and device keys.
        val extras = additionalValues ?: Bundle()
        // Screen
        extras.putString("screen", currentScreen.screenName)
        extras.putString("screen_name", currentScreen.screenName)

        // widgetName 0 means there is no widget id, and a caller-supplied event_name is kept as a
        // parameter instead of being replaced.
        if (widgetName != 0 && !extras.containsKey("event_name")) {
            extras.putString("event_name", EventName.of(widgetName).eventName)
        }
        // When useTemplate is 0 the current screen's code is used; on HomeScreen, for example, the
        // context comes from InteractionContext.of(3).
        if (useTemplate == 0) {
            extras.putString("interaction_context", InteractionContext.of(currentScreen.screenCode).context)
        } else {
            extras.putString("interaction_context", InteractionContext.of(useTemplate).context)
        }
        // The default empty interactionContent is only written when the caller's Bundle has no
        // such key.
        if (!extras.containsKey("interaction_content")) {
            extras.putString("interaction_content", interactionContent)
        }

        // Device
        extras.putString("screen_darkmodus", if (Build.VERSION.SDK_INT >= 29) (if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "Dark" else "Light") else "Not supported")
        // Accessibility is reported as the string On or Off, just as dark mode is only read from
        // uiMode on API 29 and above and otherwise reported as Not supported.
        extras.putString("screen_voiceover", if (isAccessibilityActive(context)) "On" else "Off")
        // Always false
        extras.putString("playstore", "False")
        // These flags are sent as the strings True and False, unlike is_logged_in below, which is
        // a real boolean.
        extras.putString(
            "purchase_enabled",
            if (appSettings.purchaseEnabled) "True" else "False"
        )
        // Platform
        extras.putString("traffic_type", trafficType)
        // Logged in state
        extras.putBoolean("is_logged_in", accountStore.accountDetails != null)
        // Logging
        AppLogger.getLogger().info("New Base analytics")
        AppLogger.getLogger().debug(
            "Logging event ${ if (widgetName != 0) EventName.of(widgetName).eventName else extras.getString("event_name", "klik_button") }  with params $extras"
        )
        // A non-zero widgetName decides the event name even if the Bundle carries a different
        // event_name; otherwise the Bundle's event_name is used, with klik_button as the default.
        this.analytics.logEvent(
            if (widgetName != 0) {
                EventName.of(widgetName).eventName
            } else {
                extras.getString("event_name", "klik_button")
            },
            ResultBundleSupplier(extras)
        )
    }

    /**
     * Passes straight through to AnalyticsTracker without adding any of the screen, device or
     * login fields.
     */
    fun logEvent(name: String, callback: () -> Bundle) = analytics.logEvent(name, callback)

    // Interaction stuff
    class ViewDescriptor {
        // Comes from the View's class in the first constructor, or from a 1-based index in the
        // second.
        val viewType: ViewType
        val text: String

        // Both constructors map a 1-based number n to entries[n - 1], so 1 is BUTTON and 7 is
        // MENU_ITEM, and reordering these would change every mapping.
        enum class ViewType { BUTTON, LINK, SWITCH, CHECKBOX, DROPDOWN, ICON, MENU_ITEM }

        constructor(view: View) {
            // The checks run narrowest first because CheckBox and Switch extend Button, Button
            // extends TextView, and Spinner is a ViewGroup. For example, a Spinner gives 5, which
            // maps to DROPDOWN, and any other ViewGroup gives 6, which maps to ICON.
            this.viewType = ViewType.entries[when (view) {
                is Spinner -> 5
                is CheckBox -> 4
                is Switch, is SwitchCompat -> 3
                is Button, is FloatingActionButton -> 1
                is TextView -> 2
                is ImageView -> 1
                else -> {
                    if (view is ViewGroup) 6
                    else 7
                }
            } - 1]

            // The MENU_ITEM case covers any unmatched view that is not a ViewGroup, and like the
            // image-based views it takes its label from contentDescription.
            val tvText: CharSequence? = when {
                this.viewType == ViewType.MENU_ITEM -> {
                    view.contentDescription
                }

                view is FloatingActionButton -> {
                    view.contentDescription
                }
                view is ImageView -> {
                    view.contentDescription
                }

                view is Spinner -> {
                    // selectedItem is null when the spinner has no selection, giving empty text.
                    view.selectedItem?.toString()
                }

                view is Button -> {
                    view.text
                }

                view is TextView -> {
                    view.text
                }

                // Only direct children are searched, and the first TextView found supplies the
                // text; if there is none the text is null.
                view is ViewGroup -> {
                    val it = view.childCount
                    var i = 0
                    var textView: TextView? = null
                    while (i < it) {
                        val textViewH = view.getChildAt(i)
                        if (textViewH is TextView) {
                            textView = textViewH
                            break
                        }
                        i++
                    }
                    textView?.text
                }
                else -> {
                    ""
                }
            }
            // Null or blank text is stored as the empty string, so text is never null.
            if (tvText != null && tvText.isNotBlank()) {
                this.text = tvText.toString()
            } else {
                this.text = ""
            }
        }
        // type is 1-based in ViewType order, so 0 or anything above 7 throws
        // IndexOutOfBoundsException.
        constructor(type: Int, linkText: String) {
            this.viewType = ViewType.entries[type - 1]
            this.text = linkText
        }
    }
}
