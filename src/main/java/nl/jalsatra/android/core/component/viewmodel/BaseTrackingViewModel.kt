/*
 * Adds analytics helpers to a refreshing view model. Each track method builds a Bundle of string
 * parameters and hands it to the injected EventTracker, mostly through logInteraction with numeric
 * codes and a Dutch label, and sometimes through logEvent. trackScreen stores the screen in
 * analyticsService.currentScreen, and trackClick and trackTopUp read it later to tag their events,
 * so a screen must be tracked before its clicks carry the right name. trackTopUp and
 * trackLoginAttempt also report directly to Adjust.
 */
package nl.jalsatra.android.core.component.viewmodel

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.format.Formatters
import app.auth2.BundleSupplier
import app.auth2.EventTracker
import app.auth2.EventTracker.ViewDescriptor
import app.auth2.ScreenEventParams
import app.auth2.ScreenName
import java.util.Locale

/**
 * Base view model which provides tracking functionality for all apps.
 *
 * @param analyticsService The tracker that is used to send analytics data.
 */
abstract class BaseTrackingViewModel(
        val analyticsService: EventTracker,
        refreshPeriodSeconds: Int
) : RefreshingViewModel(refreshPeriodSeconds) {

    /**
     * A null category is skipped entirely, so nothing is logged.
     */
    fun trackCategory(category: String?) {
        category?.let { name ->
            analyticsService.logInteraction(4, name, 10)
        }
    }

    fun trackClick(descriptor: ViewDescriptor) {
        // The screen is read at call time, so it is whatever the last trackScreen call stored.
        val currentScreen = analyticsService.currentScreen

        val args = Bundle()
        args.putString("screen", currentScreen.screenName)

        // This when is used as a value and has no else, so a new view type needs its own branch
        // here. ICON and MENU_ITEM deliberately share the "klik_button" name with BUTTON.
        val name = when (descriptor.viewType) {
            ViewDescriptor.ViewType.BUTTON -> "klik_button"
            ViewDescriptor.ViewType.LINK -> "klik_link"
            ViewDescriptor.ViewType.SWITCH -> "klik_toggle"
            ViewDescriptor.ViewType.CHECKBOX -> "klik_checkbox"
            ViewDescriptor.ViewType.DROPDOWN -> "klik_dropdown"
            ViewDescriptor.ViewType.ICON -> "klik_button"
            ViewDescriptor.ViewType.MENU_ITEM -> "klik_button"
        }

        args.putString("event_name", name)
        args.putString("interaction_content", descriptor.text)
        // Only additionalValues is passed, so the tracker's other parameters take their defaults.
        analyticsService.logInteraction(additionalValues = args)
    }

    fun trackPasswordAdviceChoice(changePassword: Boolean) {
        val interactionStatus = when (changePassword) {
            true -> "Wijzig wachtwoord"
            false -> "Niet nu"
        }
        val args = Bundle()
        args.putString("interaction_status", interactionStatus)

        analyticsService.logInteraction(3, "Wachtwoord wijzigen op advies", 10, args)
    }

    fun trackPasswordChange(passwordError: String?, passwordChanged: Boolean) {
        val interactionStatus = when (passwordChanged) {
            true -> "Wachtwoord gewijzigd"
            // A failed change reports the caller's error text, or a generic failure label when
            // that text is null.
            false -> passwordError ?: "Wachtwoordwijziging mislukt"
        }
        val args = Bundle()
        args.putString("interaction_status", interactionStatus)

        analyticsService.logInteraction(3, "Wachtwoord wijzigen", 10, args)
    }

    /**
     * Worked example: 1250 cents becomes 12.5 euros, which is sent to Adjust and to both analytics
     * calls below.
     */
    fun trackTopUp(cents: Int, orderId: String?) {

        // Calculate euro amount:
        //
        val euros = cents.toDouble() / 100.0

        // Upload revenue with Adjust:
        //
        val revenueEvent = AdjustEvent(
                "ADJUST_TOP_UP_EVENT_TOKEN"
        )

        // Adjust receives the euro amount as a double together with the currency code, not the raw
        // cents.
        revenueEvent.setRevenue(euros, "EUR")
        revenueEvent.setOrderId(orderId)

        Adjust.trackEvent(revenueEvent)

        // Track the top-up event:
        //
        val args = Bundle()
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so 1250
        // cents always gives "12.50".
        args.putString("upgrade_value", "%.2f".format(Locale.ENGLISH, euros))
        args.putString("screen_name", analyticsService.currentScreen.screenName)
        // The same screen name is stored under both screen_name and screen.
        args.putString("screen", analyticsService.currentScreen.screenName)

        analyticsService.logEvent("opwaarderen", BundleSupplier(args))


        val gtmArgs = Bundle()
        val walletScreen = ScreenName.WalletScreen
        gtmArgs.putString("interaction_context", "wallet")
        gtmArgs.putString("interaction_status", Formatters.formatPrice(euros, true, false))
        // This second report uses the price formatted by Formatters rather than the fixed
        // two-decimal string above.
        analyticsService.logInteraction(18, "Opwaardering gelukt", additionalValues = gtmArgs)
    }

    fun trackAgeConfirmation(status: String?) {
        val args = Bundle()
        args.putString("interaction_status", status)
        analyticsService.logInteraction(
                3,
                "Bevestig leeftijd",
                4,
                args
        )
    }

    /**
     * The error text is appended to the interaction label, so each distinct error yields a
     * separate label.
     */
    fun trackIdinValidation(idinError: String, status: String?) {
        val args = Bundle()
        args.putString("interaction_status", status)
        analyticsService.logInteraction(
                18,
                "iDIN validatie $idinError",
                4,
                args
        )
    }

    fun trackLoginAttempt(success: Boolean, loginType: Int) {
        // Track and report if successful:
        //
        if (success) {
            val adjustEvent = AdjustEvent("ADJUST_LOGIN_EVENT_TOKEN")
            Adjust.trackEvent(adjustEvent)
        }

        // Determine the login method (1 = password, 2 = pin, 3 = fingerprint):
        //
        val method = when (loginType) {
            1 -> "wachtwoord"
            2 -> "pin"
            3 -> "touch"
            else -> throw NoWhenBranchMatchedException()
        }

        // Determine the login status:
        //
        val loginError = when (success) {
            true -> "Geslaagd"
            false -> "Mislukt"
        }

        // The brand code is inserted into the label, for example "Loginpoging X - pin".
        val brand = analyticsService.brandCode

        val args = Bundle()
        args.putString("interaction_status", loginError)

        // Track the attempt:
        //
        analyticsService.logInteraction(
                3,
                "Loginpoging $brand - $method",
                4,
                args
        )
    }

    fun trackScreen(screen: ScreenName) {
        // Logged-in state is derived from whether account details exist. It is read before
        // currentScreen is replaced.
        val loggedIn = analyticsService.accountStore.accountDetails != null

        // Keep track of the current screen:
        //
        analyticsService.currentScreen = screen

        // Generate the custom event parameters:
        //
        val params = ScreenEventParams(screen, loggedIn)

        // Track the custom event on the analytics API:
        //
        analyticsService.logEvent("screen_view", params)

        // Track the page view interaction:
        //
        analyticsService.logInteraction(
                widgetName = 1,
                useTemplate = screen.screenCode
        )
    }

    /**
     * play true reports "Gestart" and false reports "Gestopt". The video name goes under
     * selection_value.
     */
    fun trackVideo(video: String, play: Boolean) {
        val interactionStatus = when (play) {
            true -> "Gestart"
            false -> "Gestopt"
        }
        val args = Bundle()
        args.putString("interaction_status", interactionStatus)
        args.putString("selection_value", video)

        analyticsService.logInteraction(18, "Video tracking", 12, args)
    }

    fun trackVoucherRedeem(voucherCode: String, success: Boolean) {
        val interactionStatus = when (success) {
            true -> "geslaagd"
            false -> "mislukt"
        }
        val args = Bundle()
        args.putString("selection_value", voucherCode)
        // The status repeats the label prefix, for example "Kortingscode toevoegen geslaagd". The
        // voucher code itself is sent as selection_value.
        args.putString("interaction_status", "Kortingscode toevoegen $interactionStatus")

        analyticsService.logInteraction(
                18,
                "Kortingscode toevoegen ",
                6,
                args
        )
    }

}
