/*
 * Drives the account tab end to end under Robolectric against the in-process test backend. Each
 * test either logs a freshly created player in or stays logged out, then launches splash and home
 * through accountTab and taps menu rows by their single text. It then checks which fragment,
 * activity or stored value results. The helpers share the backend, application and app component,
 * which are read on every access, and homeController, which each accountTab call reassigns. Tests
 * that change shared state (backend clock, purchaseClosed, environment, dark mode, AppCompat's
 * delegate list) mostly restore it in finally blocks. Waiting relies on runUntil/runUntilValue and
 * on running the main looper, not on sleeps.
 */
package nl.jalsatra.android.user.account

import accountmenu.AccountMenuItemSubMenuFragment
import accountmenu.AccountMenuItemView
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import app.config.Environment
import app.debug.DebugSettingsFragment
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.texts
import app.host.shownTexts
import app.auth2.SessionService
import app.host.await
import app.host.runUntil
import app.host.runUntilValue
import app.profile.ProfileFragment
import more.MoreFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.NotificationMigrationRationaleActivity
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.user.account.profile.AccountIdFormatter
import nl.jalsatra.android.user.account.profile.BankAccountFormatter
import nl.jalsatra.android.user.account.profile.PhoneFormatter
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.android.user.pin.PinEntryViewModel.PinState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.ref.WeakReference
import java.time.Clock
import java.time.Duration
import settings.SettingsFragment
import stubs.backend.Accounts
import user.wallet.WalletFragment

/** The account tab with the CMS account menu, profile, settings, More and debug settings, against the stand-in. */
@RunWith(AppTestRunner::class)
class AccountTest : WithBackend() {
    /**
     * A getter, so every use reads StartTest.backend at that moment instead of keeping the value
     * seen when the instance was built.
     */
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val component get() = NloApplication.appComponent
    /**
     * JUnit builds a new instance for every test method, so each test creates its own player; the
     * nanoTime suffix keeps usernames apart in the shared backend.
     */
    private val player: Accounts.Player = backend.accounts.create("speler${System.nanoTime()}", PASSWORD)

    /**
     * Runs every main-looper task that is already due; tasks posted with a delay need idleFor, as
     * the PIN test uses.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * nextStartedActivity removes the intent it returns, so two calls give two different launches.
     */
    private fun nextStarted(): Intent = runUntilValue { shadowOf(app).nextStartedActivity }

    private fun logIn() {
        // Blocks until login with username, password and PIN completes, so a later accountTab
        // opens already logged in.
        await(component.sessionService.get().login(player.username, PASSWORD, PIN))
    }

    /**
     * Reading this before the first accountTab call throws UninitializedPropertyAccessException;
     * recreate() in the menu test relies on the value the latest call stored.
     */
    private lateinit var homeController: ActivityController<HomeActivity>

    /** The launcher: splash loads the config and the CMS account page, then home opens on its account tab. */
    private fun accountTab(): Pair<HomeActivity, AccountFragment> {
        // Starts splash with the package's own launch intent and drives it to resumed; splash then
        // starts home, which nextStarted picks up.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start().resume()
        // Home is built from the exact intent splash started, so any extras splash adds reach it;
        // setup() runs create through visible.
        homeController = Robolectric.buildActivity(HomeActivity::class.java, nextStarted()).setup()
        val home = homeController.get()
        // Switching the bottom navigation item is what adds the account fragment; shown then waits
        // for it to be on top.
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        return home to shown(home)
    }

    /**
     * The reified cast is checked at run time, so this keeps waiting while any other fragment is
     * the last one in the manager.
     */
    private inline fun <reified F : Fragment> shown(home: HomeActivity): F =
        runUntilValue { home.supportFragmentManager.fragments.lastOrNull() as? F }

    /**
     * Casts every child, so a container holding anything other than menu rows throws
     * ClassCastException.
     */
    private fun rows(container: ViewGroup) = (0 until container.childCount).map { container.getChildAt(it) as AccountMenuItemView }

    /**
     * single() throws unless each row shows exactly one text.
     */
    private fun menu(account: AccountFragment) = rows(account.binding!!.container).map { texts(it).single() }

    /**
     * first{} throws NoSuchElementException when no row shows the name, so a missing entry fails
     * at the tap.
     */
    private fun tap(account: AccountFragment, name: String) = rows(account.binding!!.container).first { texts(it).single() == name }.binding.root.performClick()

    @Test
    fun theAccountTabShowsTheBalanceAndItsMenuOpensTheProfileAndTheWallet() {
        // The balance is in cents: 1250 is shown as "€12,50" below.
        player.balance = 1250
        logIn()
        val (home, account) = accountTab()
        // The balance text is filled in asynchronously, so the assertion waits for it.
        runUntil { account.getViewModel().balanceText.value != null }
        assertTrue(texts(account.binding!!.root).containsAll(listOf("Sam Speler", "€12,50")))
        assertEquals(listOf("Profiel", "Wallet", "Instellingen", "Meer", "Hulp"), menu(account))

        tap(account, "Profiel")
        shown<ProfileFragment>(home)
        // Back pops the profile, so the next shown call finds AccountFragment on top again.
        home.onBackPressed()
        tap(shown<AccountFragment>(home), "Wallet")
        shown<WalletFragment>(home)
    }

    @Test
    fun anExpiredPlayerTokenIsRenewedAndARefusedRenewalLogsOut() {
        logIn()
        val session = component.sessionService.get()
        // Kept so the token after the renewal can be shown to differ from it.
        val expired = session.accessToken
        val start = backend.clock
        try {
            // The stand-in's player token runs out: the tab's account call answers 401 and the session renews.
            backend.clock = Clock.offset(start, Duration.ofMinutes(31))
            var model = accountTab().second.getViewModel()
            runUntil { model.balanceText.value != null }
            assertNotEquals(expired, session.accessToken)
            assertNull(model.errorLiveData.value)

            // The password changed elsewhere: the stand-in refuses the renewal, and the player is logged out.
            player.password = "Ander-Geheim-789"
            // Both offsets count from the same start, so this is 31 minutes after the first jump.
            backend.clock = Clock.offset(start, Duration.ofMinutes(62))
            // A new accountTab call builds a fresh splash and home, whose model makes a new
            // account call with the renewed token.
            model = accountTab().second.getViewModel()
            runUntil { model.isLoggedIn.value == false }
            assertFalse(session.isLoggedIn())
        } finally {
            // Restored in finally so later tests see the backend's own clock even when an
            // assertion fails.
            backend.clock = start
        }
    }

    @Test
    fun theProfileShowsTheDetailsWithTheBankAccountMasked() {
        logIn()
        val (home, account) = accountTab()
        tap(account, "Profiel")
        val profile = shown<ProfileFragment>(home)
        val bankAccount = profile.binding.bankAccountField.payoutLabel
        runUntil { bankAccount.text.isNotEmpty() }
        // Shown masked to its last three characters, and read out character by character.
        assertEquals("***************300", bankAccount.text.toString())
        // 18 characters, 15 asterisks then "300", give 17 spaces.
        assertEquals("* * * * * * * * * * * * * * * 3 0 0", bankAccount.contentDescription)
        assertTrue(texts(profile.binding.root).containsAll(listOf("Sam Speler", "0612345678", "Dorpsstraat", "01-01-1990")))
    }

    @Test
    fun darkModeChosenInSettingsIsStoredAndApplied() {
        // No logIn here, so the tab opens logged out.
        val (home, account) = accountTab()
        tap(account, "Instellingen")
        val settings = shown<SettingsFragment>(home)
        // Logged out, with the sign-in page off, the MFA row stays hidden.
        assertEquals(View.GONE, settings.binding.sectionFenvoRaSwitch.root.visibility)
        // Must run before the theme change, or every home left over from earlier tests would be
        // recreated as well.
        onlyThisActivityFollowsTheTheme(home)
        settings.binding.sectionChangeThemeColors.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        try {
            // Picking dialog item 2 is what stores theme_mode 2 and sets MODE_NIGHT_YES below.
            shadowOf(dialog.listView).performItemClick(2)
            // Makes data binding update the row at once, so its new text can be read without
            // waiting.
            settings.binding.sectionChangeThemeColors.executePendingBindings()
            assertTrue(texts(settings.binding.sectionChangeThemeColors.root).contains(app.getString(R.string.settings_dark_mode_on)))
            // Home is recreated in the dark theme.
            idle()
            assertEquals(2, component.preferences.sharedPreferences.getInt("theme_mode", 0))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // Resets the preference to 0, the same value getInt falls back to, and idles so the
            // change settles before the next test.
            component.preferences.setDarkMode(0)
            idle()
        }
    }

    /**
     * Robolectric never destroys the activities of earlier tests, so AppCompat still counts them active and a theme
     * change would recreate them all: only [activity] is kept in its list.
     */
    private fun onlyThisActivityFollowsTheTheme(activity: AppCompatActivity) {
        // Reflection reaches AppCompat's private static list by name, and isAccessible lets the
        // test change it.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(null) as MutableCollection<WeakReference<AppCompatDelegate>>).removeAll { it.get() !== activity.delegate }
    }

    @Test
    fun moreShowsTheAppVersionAndStartsTheAppTour() {
        val (home, account) = accountTab()
        tap(account, "Meer")
        val more = shown<MoreFragment>(home)
        // Compared with the formatted resource, so only the version name and code are fixed here,
        // not the wording.
        assertTrue(texts(more.binding.root).contains(app.getString(R.string.more_title_app_version, "3.29.1", "32910100")))
        more.binding.appTour.root.performClick()
        // component?.className is null for an implicit intent, which fails the comparison.
        assertEquals(OnboardingActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun theDebugSettingsSwitchTheEnvironment() {
        val (home, account) = accountTab()
        // Tapping the account header is what opens the debug settings.
        account.binding!!.header.root.performClick()
        val debug = shown<DebugSettingsFragment>(home)
        debug.binding.sectionEndpoint.root.performClick()
        // Lets the endpoint dialog show before getLatestDialog reads it.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Items are looked up by ordinal, so the list order follows the enum's order.
        assertEquals("Production [DEFAULT] [ACTIVE]", dialog.listView.adapter.getItem(Environment.Production.ordinal))
        shadowOf(dialog.listView).performItemClick(Environment.Acceptance.ordinal)
        idle()
        assertEquals(Environment.Acceptance, debug.debugViewModel.endpointService.environment)
        // Set back to Production so later tests use the default endpoint.
        debug.debugViewModel.endpointService.environment = Environment.Production
    }

    @Test
    fun theMenuFollowsTheLogInStateAndTheLiteOrFullApp() {
        // Logged out: the logged-in entries stay hidden; the help sub-menu offers the plain customer service page.
        var (home, account) = accountTab()
        // Logged out, only three rows are present.
        assertEquals(listOf("Instellingen", "Meer", "Hulp"), menu(account))
        tap(account, "Hulp")
        var help = shown<AccountMenuItemSubMenuFragment>(home)
        // single() also checks that the help sub-menu holds exactly one row.
        rows(help.binding.mContainer).single().binding.root.performClick()
        // Only the path is compared, so host and query can vary with the environment.
        assertEquals("/pages/customer-service", Uri.parse(nextStarted().data.toString()).path)
        // Recreated, as a theme change does: the sub-menu comes back with its entry; then closed again.
        home = homeController.recreate().get()
        // The type argument is inferred from help's declared type, AccountMenuItemSubMenuFragment.
        help = shown(home)
        assertEquals(1, rows(help.binding.mContainer).size)
        home.onBackPressed()

        // Logged in: the same sub-menu opens the customer service page logged in, through a one-time token.
        logIn()
        // A destructuring declaration cannot reassign existing vars, so both are set inside let.
        accountTab().let { home = it.first; account = it.second }
        // The menu refills asynchronously after logIn, so the test waits for the full list rather
        // than asserting once.
        runUntil { menu(account) == listOf("Profiel", "Wallet", "Instellingen", "Meer", "Hulp") }
        tap(account, "Hulp")
        help = shown(home)
        rows(help.binding.mContainer).single().binding.root.performClick()
        val site = Uri.parse(nextStarted().data.toString())
        assertEquals("/api/authentication/login-with-token", site.path)
        // returnUrl is parsed as its own Uri so its path can be compared apart from its host.
        assertEquals("/pages/customer-service", Uri.parse(site.getQueryParameter("returnUrl")).path)
        home.onBackPressed()

        // The lite app (buying closed): the wallet makes way for playing on the website.
        backend.cms.purchaseClosed = true
        try {
            account = accountTab().second
            runUntil { menu(account) == listOf("Profiel", "Online spelen", "Instellingen", "Meer", "Hulp") }
        } finally {
            backend.cms.purchaseClosed = false
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoPickedInTheProfileIsSavedUprightSquareAndRound() {
        // A landscape JPEG, red left and blue right, that the camera stored turned: EXIF orientation 6 (rotate 90°).
        val file = File(app.cacheDir, "picked.jpg")
        // A 40×20 bitmap with the left half red and the right half blue.
        val picked = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) picked.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
        // Quality 100 keeps the colours close enough to pure for the halved channel check below.
        file.outputStream().use { picked.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // saveAttributes writes the orientation tag into the JPEG file itself.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6") }.saveAttributes()
        val uri = Uri.parse("content://media/external/images/media/7")
        // The supplier is called on every open, so each read of the uri gets a new stream from the
        // file.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }

        logIn()
        val (home, account) = accountTab()
        tap(account, "Profiel")
        val profile = shown<ProfileFragment>(home)
        // Opens a dialog whose item 1 starts an ACTION_PICK activity for a result.
        profile.binding.emailSection.secondaryButton.performClick()
        shadowOf((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView).performItemClick(1)
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the result as if the picker had returned the registered uri.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()

        // Saved and shown as a 512 square, upright (red now on top), masked round (transparent corners).
        val shown = (profile.binding.emailSection.secondaryButton.drawable as BitmapDrawable).bitmap
        // The stored preference bitmap and the displayed one must both pass.
        for (picture in listOf(component.preferences.profilePicture()!!, shown)) {
            // Each channel divided by 128 becomes 0 or 1, which allows for JPEG noise: opaque red
            // 255,255,0 gives [1,1,0], and a transparent pixel gives [0,0,0].
            fun colour(x: Int, y: Int) = picture.getPixel(x, y).let { listOf(Color.alpha(it) / 128, Color.red(it) / 128, Color.blue(it) / 128) }
            // Turned 90°, the red left half becomes the top, so (256,100) is red and (256,420) is
            // blue; corner (0,0) lies outside the circle.
            assertEquals(listOf(512, 512, listOf(1, 1, 0), listOf(1, 0, 1), listOf(0, 0, 0)),
                listOf(picture.width, picture.height, colour(256, 100), colour(256, 420), colour(0, 0)))
        }
    }

    @Test
    fun notificationsSwitchedOnInSettingsAskForThePermissionAndOptIn() {
        // The shadow lets the test decide whether the system reports notifications enabled.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val (home, account) = accountTab()
        tap(account, "Instellingen")
        val settings = shown<SettingsFragment>(home)
        val row = settings.binding.sectionNotifications
        assertFalse(row.settingSwitch.isChecked)

        // Not opted in yet: the rationale, whose button asks for the permission.
        row.settingRoot.performClick()
        // The rationale is built from the intent the settings row started.
        val rationale = Robolectric.buildActivity(RationaleActivity::class.java, nextStarted()).setup().get()
        assertTrue(shownTexts(rationale.window.decorView).contains(app.getString(R.string.push_notifications_permission_rationale)))
        rationale.binding.btnAskPermission.performClick()
        // Robolectric records the request without showing a system dialog, so the test reads it
        // from the shadow.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(rationale).lastRequestedPermission.requestedPermissions.toList())

        // Allowed: opted in (stored, and the push provider's user subscribed), the rationale closes, the switch is on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        // The permission and the notification state are set first, so the activity sees both as
        // granted when its callback is called directly.
        rationale.onRequestPermissionsResult(3, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(rationale.isFinishing)
        assertTrue(component.preferences.sharedPreferences.getBoolean("notication_opted_in", false))
        // Back on the settings screen.
        settings.onResume()
        settings.binding.executePendingBindings()
        assertTrue(row.settingSwitch.isChecked)

        // Opted in: the row opens the system's notification settings of the app.
        row.settingRoot.performClick()
        // Opted in, the same row click now starts this system action instead of the rationale.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextStarted().action)
    }

    @Test
    fun pushLeftBlockedByThePreviousProviderOpensTheMigrationRationaleUntilItsButtonIsTapped() {
        // Set up by the previous push provider, with push off then and now (no permission): Home opens the rationale.
        component.preferences.sharedPreferences.edit().putBoolean("notificare_previously_enabled", false).commit()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val intent = nextStarted()
        assertEquals(NotificationMigrationRationaleActivity::class.java.name, intent.component?.className)
        // Tapping the button is what records that the rationale was handled.
        Robolectric.buildActivity(NotificationMigrationRationaleActivity::class.java, intent).setup().get().binding.actionButton.performClick()

        // Recorded: the next start of Home shows no rationale.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        // generateSequence ends at the first null, so this drains every queued start and fails if
        // any of them is the rationale.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == intent.component?.className })
    }

    @Test
    fun aPinChangedInSettingsLogsInAndTheOldOneNoLonger() {
        logIn()
        val (home, account) = accountTab()
        tap(account, "Instellingen")
        val settings = shown<SettingsFragment>(home)
        settings.binding.sectionChangePincode.root.performClick()
        // The PIN screen runs in a wrapper activity started by the settings row.
        val wrapper = Robolectric.buildActivity(FragmentWrapperActivity::class.java, nextStarted()).setup().get()
        val pinScreen = runUntilValue { wrapper.supportFragmentManager.findFragmentById(R.id.fragment_holder) as? PinEntryFragment }
        // The current PIN, then the new one twice (the entry view hands on a complete PIN 10 ms later).
        for ((pin, state) in listOf(PIN to PinState.ChangePin, NEW_PIN to PinState.EnterNewPinAfterChange, NEW_PIN to PinState.EnterNewPinAfterChange)) {
            // Typing before the state changes or the field is enabled would be ignored or sent to
            // the wrong step.
            runUntil { pinScreen.viewModel.pinState.value == state && pinScreen.binding.pinEntry.isEnabled }
            pinScreen.binding.pinEntry.editText.setText(pin)
            // Moves the main-looper clock 10 ms forward, so the delayed hand-on of the typed PIN
            // runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // Changed at the stand-in; no fingerprint log-in was on, so the screen shows its outcome and closes.
        runUntil { pinScreen.viewModel.event.value is PinEntryViewModel.Event.CloseWithDelay }
        // Advances the main-looper clock two seconds, so the delayed close can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runUntil { wrapper.isFinishing }

        val session = component.sessionService.get()
        // After logout only PIN log-in is tried: the old PIN must fail with
        // PinLoginDecryptionException and the new one must succeed.
        session.logout()
        val old = session.loginWithPin(PIN).test()
        runUntil { old.errorCount() > 0 }
        old.assertError(SessionService.PinLoginDecryptionException::class.java)
        // await returns the single's value, which must equal the PIN used.
        assertEquals(NEW_PIN, await(session.loginWithPin(NEW_PIN)))
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun profileNumbersAreSpelledOutCharacterByCharacter() {
        // Each formatter puts one space between characters, and a null input gives null.
        assertEquals("* * * 3 0 0", BankAccountFormatter("***300"))
        assertEquals("0 6 1 2", PhoneFormatter("0612"))
        assertEquals("1 2 - a", AccountIdFormatter("12-a"))
        assertNull(AccountIdFormatter(null))
    }

    companion object {
        /**
         * Shared by player creation, logIn and the PIN change test.
         */
        private const val PASSWORD = "Geheim123!abc"
        private const val PIN = "1357"
        private const val NEW_PIN = "2468"
    }
}
