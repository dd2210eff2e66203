/*
 * Runs the log-in flows end to end against the test backend: user name and password, PIN set-up
 * and PIN log-in, fingerprint through the biometric prompt, the browser sign-in page, MFA,
 * password reset, expiry and change. JUnit makes a new test object for each test, so every test
 * creates and uses its own player in the backend. The session service from the app component holds
 * the device's log-in state. The helpers chain the screens: openLogin taps the account tab's
 * button and builds the wrapper activity it starts, shown waits for a fragment type in the
 * wrapper's holder, and logInAndSetPin walks from password to PIN to the fingerprint offer.
 * DeviceKeyStore supplies an in-memory "AndroidKeyStore" for the fingerprint tests, and the @After
 * hook removes it and turns the sign-in page back off.
 */
package nl.jalsatra.android.user

import accountmenu.AccountMenuItemView
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import androidx.fragment.app.Fragment
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.auth0.login.Auth0LoginFragment
import app.host.WithBackend
import app.host.AppTestRunner
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import app.host.runUntil
import app.host.runUntilValue
import app.host.texts
import app.logging2.LoginNamePattern
import app.password.ChangePasswordFragment
import app.profile.ProfileFragment
import java.time.Duration
import java.time.ZonedDateTime
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.user.account.AccountFragment
import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.android.user.fenvora.FenvoRaActivity
import nl.jalsatra.android.user.fingerprint.FingerprintFragment
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredActivity
import nl.jalsatra.android.user.pin.PinEntryFragment
import nl.jalsatra.android.user.pin.PinEntryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBiometricPrompt
import settings.SettingsFragment
import stubs.backend.Accounts

/** Log-in, PIN, MFA and passwords, from the account tab's log-in button against the stand-in. */
@RunWith(AppTestRunner::class)
class LoginTest : WithBackend() {
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the session service is fetched from the component of the application that is
     * running for the current test.
     */
    private val session get() = NloApplication.appComponent.sessionService.get()
    /**
     * The initializer runs once per test object, and System.nanoTime() keeps the user names of
     * successive players from colliding in the backend.
     */
    private val player: Accounts.Player = backend.accounts.create("speler${System.nanoTime()}", PASSWORD)

    /**
     * idle runs every task that is due now but does not move the clock; the delayed steps use
     * idleFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The PIN screen shows its outcome for two seconds before it moves on. */
    private fun afterDelay() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The launcher: splash loads the config, then home opens. */
    private fun startApp(): HomeActivity {
        // Splash is built without visible(), as in StartTest; home is then built from the intent
        // splash started, once nextStarted has seen it.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start().resume()
        return Robolectric.buildActivity(HomeActivity::class.java, nextStarted()).setup().get()
    }

    /**
     * Builds home directly and skips splash, for tests that need no config gate.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun accountTab(home: HomeActivity): AccountFragment {
        // The idle commits the tab's fragment transaction, so the last fragment is the account
        // fragment the cast expects.
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        idle()
        return home.supportFragmentManager.fragments.last() as AccountFragment
    }

    /**
     * Robolectric removes the intent from its queue when it is read, so each call returns the next
     * started activity only once.
     */
    private fun nextStarted(): Intent = runUntilValue { shadowOf(app).nextStartedActivity }

    /** The account tab's log-in button, and the screen it opens. */
    private fun openLogin(home: HomeActivity): FragmentWrapperActivity {
        // The button only starts an intent. The test builds the wrapper from that intent so the
        // screen it names actually runs.
        accountTab(home).binding!!.confirmButton.performClick()
        return Robolectric.buildActivity(FragmentWrapperActivity::class.java, nextStarted()).setup().get()
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentWrapperActivity): F =
        runUntilValue { activity.supportFragmentManager.findFragmentById(R.id.fragment_holder) as? F }

    private fun type(pinScreen: PinEntryFragment, pin: String) {
        pinScreen.binding.pinEntry.editText.setText(pin)
        // The entry view hands on a complete PIN 10 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /** User name and password on the log-in screen, then a new PIN twice: the first log-in of this device. */
    private fun logInAndSetPin(home: HomeActivity, pin: String = PIN, finishes: Boolean = true, fingerprint: Boolean = false): FragmentWrapperActivity {
        val wrapper = openLogin(home)
        val login = shown<LoginFragment>(wrapper)
        login.binding.inputLayoutUsername.editText!!.setText(player.username)
        login.binding.inputLayoutPassword.editText!!.setText(PASSWORD)
        login.binding.btnLogin.performClick()
        val pinScreen = shown<PinEntryFragment>(wrapper)
        // EnterNewPin confirms this is the device's first log-in. With saved credentials the
        // screen shows LoginWithPin instead, as thePinSetAtLogInLogsInAgain checks.
        assertEquals(PinEntryViewModel.PinState.EnterNewPin, pinScreen.viewModel.pinState.value)
        type(pinScreen, pin)
        // Typed twice: once to choose the PIN and once to confirm it.
        type(pinScreen, pin)
        afterDelay()
        // The device has a fingerprint sensor: the next screen offers fingerprint log-in, declined here unless asked.
        val offer = shown<FingerprintFragment>(wrapper)
        if (fingerprint) {
            // Activate opens the biometric prompt, which touchSensor answers. The delay afterwards
            // lets the screen show its outcome and move on.
            offer.binding.btnActivate.performClick()
            touchSensor(wrapper)
            afterDelay()
        } else offer.binding.disclaimerText.performClick()
        // anExpiredPasswordLeadsToChangingIt passes false, because there the flow goes on to the
        // password-expired screen.
        if (finishes) runUntil { wrapper.isFinishing }
        return wrapper
    }

    /** The change-password form in [wrapper]: the current password and a new one, submitted until the stand-in holds it. */
    private fun changePassword(wrapper: FragmentWrapperActivity) {
        val form = shown<ChangePasswordFragment>(wrapper)
        form.binding.confirmInput.editText!!.setText(PASSWORD)
        form.binding.passwordInput.editText!!.setText(NEW_PASSWORD)
        // Lets the typed text reach the form before submit is pressed.
        idle()
        form.binding.submitButton.performClick()
        // Success is judged by the password the backend now holds for the player, not by the
        // screen.
        runUntil { player.password == NEW_PASSWORD }
    }

    /** Taps the account menu's entry [name] on Home's account tab. */
    private fun tapMenu(home: HomeActivity, name: String) {
        // Each child is cast to AccountMenuItemView, and the one whose only text equals name is
        // clicked. single() throws if a row holds more or fewer than one text.
        val menu = accountTab(home).binding!!.container
        (0 until menu.childCount).map { menu.getChildAt(it) as AccountMenuItemView }.first { texts(it).single() == name }.binding.root.performClick()
    }

    /**
     * The sensor, touched with an enrolled finger: the prompt's open session (Robolectric's, which would answer
     * without a crypto object) answers through the androidx prompt's own callback with the cipher that the app
     * handed to authenticate(), now unlocked.
     */
    private fun touchSensor(activity: FragmentActivity) {
        // 500 ms lets the prompt open its authenticate session before reflection reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The androidx prompt keeps its state, including the crypto object the app passed in, in
        // this view model in the activity's store.
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        // getCryptoObject is not public, so reflection with isAccessible reaches it.
        val crypto = BiometricViewModel::class.java.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
            .invoke(prompt) as BiometricPrompt.CryptoObject
        // The shadow keeps the current session in a static field, hence get(null).
        val session = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }.get(null)!!
        val callback = session.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(session)
            as android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
        // Calls the platform callback with the app's own cipher as a successful biometric result;
        // the androidx prompt then passes it to the app's handler.
        callback.onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult(
            android.hardware.biometrics.BiometricPrompt.CryptoObject(crypto.cipher!!), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
        // Runs the app's reaction to the success on the main looper.
        idle()
    }

    /**
     * The androidx prompt keeps its state in a view model from the activity's default factory, which activity 1.3.1
     * makes as lifecycle-viewmodel-savedstate 2.3.1's SavedStateViewModelFactory: that extends
     * ViewModelProvider.KeyedFactory, which the build's lifecycle 2.6.2 no longer has. Until the build takes
     * lifecycle-viewmodel-savedstate 2.6.2, the activity gets the plain factory.
     */

    @Test
    fun theFingerprintEnrolledAtLogInLogsInAgain() {
        // Registers the in-memory key store before the app asks for "AndroidKeyStore";
        // signInPageOff removes it after the test.
        Security.addProvider(DeviceKeyStore())
        logInAndSetPin(home(), fingerprint = true)
        assertTrue(session.isBiometricEnabled())
        // logout ends the session; the steps below show the biometric log-in stays on the device.
        session.logout()
        assertFalse(session.isLoggedIn())

        // With a fingerprint enrolled, the PIN screen opens the prompt by itself.
        val home = home()
        val wrapper = openLogin(home)
        // Answers the prompt that the PIN screen opened by itself.
        touchSensor(wrapper)
        runUntil { wrapper.isFinishing }
        assertEquals(player.id, session.getPlayerId())
        val account = accountTab(home)
        // The view model comes from the fragment's store with the app's factory, so its isLoggedIn
        // is the value the tab uses.
        val model = ViewModelProvider(account, account.appComponent.viewModelFactory())[AccountViewModel::class.java]
        runUntil { model.isLoggedIn.value == true }

        // A finger the sensor rejects keeps the prompt open; too many of them end it, and the player stays logged out.
        session.logout()
        val again = openLogin(home())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // One rejected finger leaves the prompt open; the lockout error that follows is what ends
        // it.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "too many attempts")
        idle()
        // Looks for the failure title among all texts under the latest dialog's window.
        assertTrue(app.getString(R.string.biometric_dialog_failed_title) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertFalse(again.isFinishing)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun theFingerprintIsSwitchedOnAndOffInSettings() {
        Security.addProvider(DeviceKeyStore())
        logInAndSetPin(home())
        // logInAndSetPin declined the fingerprint offer, so fingerprint log-in starts off.
        assertFalse(session.isBiometricEnabled())
        // startApp goes through splash, so home has the config that the settings screen reads.
        val home = startApp()
        tapMenu(home, "Instellingen")
        val settings = runUntilValue { home.supportFragmentManager.fragments.last() as? SettingsFragment }
        val switch = settings.binding.sectionFingerprintLogin.settingSwitch
        // The row appears only once settings has loaded, and the switch must start unchecked for
        // the click to mean on.
        runUntil { settings.binding.sectionFingerprintLogin.root.visibility == View.VISIBLE && !switch.isChecked }
        // On: the PIN, then the fingerprint screen's button and the sensor.
        switch.performClick()
        val wrapper = Robolectric.buildActivity(FragmentWrapperActivity::class.java, nextStarted()).setup().get()
        type(shown<PinEntryFragment>(wrapper), PIN)
        shown<FingerprintFragment>(wrapper).binding.btnActivate.performClick()
        touchSensor(wrapper)
        afterDelay()
        runUntil { wrapper.isFinishing }
        assertTrue(session.isBiometricEnabled())
        // onResume is called by hand so the screen reads the session again, and
        // executePendingBindings applies the result to the switch, since the view is never drawn.
        settings.onResume()
        settings.binding.executePendingBindings()
        assertTrue(switch.isChecked)
        // Off at once.
        switch.performClick()
        // Switching off asks for neither PIN nor sensor; the session turns fingerprint log-in off
        // at once.
        assertFalse(session.isBiometricEnabled())
        settings.onResume()
        settings.binding.executePendingBindings()
        assertFalse(switch.isChecked)
    }

    @Test
    fun logInFromTheAccountTabReachesTheLoggedInAccount() {
        val home = home()
        val wrapper = logInAndSetPin(home)
        assertEquals(42100, shadowOf(wrapper).resultCode)
        assertTrue(session.isLoggedIn())
        assertEquals(player.id, session.getPlayerId())
        val account = accountTab(home)
        val model = ViewModelProvider(account, account.appComponent.viewModelFactory())[AccountViewModel::class.java]
        runUntil { model.isLoggedIn.value == true }
    }

    @Test
    fun aWrongPasswordShowsTheWrongCredentialsMessage() {
        val login = shown<LoginFragment>(openLogin(home()))
        login.binding.inputLayoutUsername.editText!!.setText(player.username)
        // NEW_PASSWORD is not this player's password, so the backend refuses the log-in.
        login.binding.inputLayoutPassword.editText!!.setText(NEW_PASSWORD)
        login.binding.btnLogin.performClick()
        runUntil { login.viewModel.error.value != null }
        assertEquals(app.getString(R.string.error_unauthorized), login.viewModel.error.value!!.errorMessage)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun thePinSetAtLogInLogsInAgain() {
        logInAndSetPin(home())
        session.logout()
        assertFalse(session.isLoggedIn())

        // With saved credentials the log-in button asks for the PIN.
        val wrapper = openLogin(home())
        val pinScreen = shown<PinEntryFragment>(wrapper)
        // LoginWithPin shows the saved credentials survived the logout.
        assertEquals(PinEntryViewModel.PinState.LoginWithPin, pinScreen.viewModel.pinState.value)
        type(pinScreen, PIN)
        runUntil { wrapper.isFinishing }
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun theSignInPageLogsInThroughTheBrowserAndItsCallback() {
        // Turns on the browser sign-in page in the config; signInPageOff sets it back to
        // "disabled" after the test.
        backend.cms.signInPage = "enabledViaOps"
        val home = startApp()
        // A browser on the device, for the sign-in SDK to open its page in.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        // Robolectric's package manager knows no browser. This resolve info lets the SDK find one
        // for web links.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        // It offers no Custom Tabs service: the SDK opens the page with a plain Custom Tabs intent.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val wrapper = openLogin(home)
        shown<Auth0LoginFragment>(wrapper)
        // The log-in fragment starts the SDK's AuthenticationActivity. Building it lets that
        // activity start the browser intent, whose data is the sign-in page.
        val signIn = Robolectric.buildActivity(AuthenticationActivity::class.java, nextStarted()).setup()
        val page = runUntilValue { shadowOf(app).nextStartedActivity }.data!!
        assertEquals("/authorize", page.path)

        // The browser: the player fills in the stand-in's form, which redirects to the app's callback with a code.
        val form = URL(backend.signInUrl() + "/authorize").openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 response and its Location header, the app's
        // callback, can be read.
        form.instanceFollowRedirects = false
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The body is URL-encoded form data, and the page's own query is posted back together with
        // the credentials.
        form.outputStream.use { out ->
            out.write(listOf("query" to page.encodedQuery, "username" to player.username, "password" to PASSWORD)
                .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }.toByteArray())
        }
        assertEquals(302, form.responseCode)
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(form.getHeaderField("Location")))
        // The callback address must resolve to the SDK's RedirectActivity through the app's
        // manifest.
        assertEquals(RedirectActivity::class.java.name, app.packageManager.resolveActivity(callback, 0)!!.activityInfo.name)
        // The sign-in activity is paused, handed the callback with newIntent, then resumed, as it
        // is when the browser returns to it.
        signIn.pause().newIntent(callback).resume()
        // Waits until the session has a player id, which happens once the sign-in through the
        // callback has completed.
        assertEquals(player.id, runUntilValue { session.getPlayerId() })
        assertTrue(session.isLoggedIn())
    }

    @Test
    fun mfaIsSwitchedOnAndOffFromSettings() {
        // The player first logs in on the device with the plain config.
        logInAndSetPin(home())
        // MFA belongs to the sign-in page's accounts: the app starts again with that config.
        backend.cms.signInPage = "enabledViaOps"
        val home = startApp()
        fun toggle(): FenvoRaActivity {
            // Settings is shown fresh on home each round, so every toggle starts from a newly
            // loaded screen.
            home.showFragmentWithAnimation(SettingsFragment(), 1)
            val settings = runUntilValue { home.supportFragmentManager.fragments.last() as? SettingsFragment }
            val row = settings.binding.sectionFenvoRaSwitch
            // Waits until the row has loaded the player's current MFA state from the backend, so
            // the click flips a known value.
            runUntil { row.root.visibility == View.VISIBLE && settings.viewModel.multiFactorEnrolled.value == player.mfa }
            row.settingSwitch.performClick()
            val mfa = Robolectric.buildActivity(FenvoRaActivity::class.java, nextStarted()).setup().get()
            // The MFA screen's button confirms the change, which the backend then records on the
            // player.
            mfa.binding.buttonView.performClick()
            return mfa
        }
        toggle()
        runUntil { player.mfa }
        val off = toggle()
        // Switching off also closes the MFA screen.
        runUntil { !player.mfa && off.isFinishing }
    }

    @Test
    fun forgotPasswordSendsAResetMail() {
        val login = shown<LoginFragment>(openLogin(home()))
        login.binding.forgotPassword.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, nextStarted()).setup().get()
        val model = ViewModelProvider(forgot, forgot.appComponent.viewModelFactory())[ForgotPasswordViewModel::class.java]
        forgot.binding.emailInput.editText!!.setText(player.email)
        forgot.binding.btnSend.performClick()
        runUntil { model.passwordResetSent.value == true }
        // The backend records every reset mail, so a size of one means exactly one request was
        // sent.
        assertEquals(1, backend.accounts.resetMails.size)
        assertEquals(app.getString(R.string.forgot_password_description_email_done, player.email), model.message.value)
    }

    @Test
    fun userNamesFollowTheLogInPattern() {
        // Accepted: a plain name, an e-mail address, and a name with ' and +. Rejected: "sam", a
        // name with a space, 129 characters, and one with #.
        for (name in listOf("speler", "sam.speler@example.nl", "o'neil+1")) assertTrue(name, LoginNamePattern.pattern.matcher(name).matches())
        for (name in listOf("sam", "sam speler", "x".repeat(129), "sam#1")) assertFalse(name, LoginNamePattern.pattern.matcher(name).matches())

        // The log-in screen refuses such a name before asking the backend.
        val login = shown<LoginFragment>(openLogin(home()))
        login.binding.inputLayoutUsername.editText!!.setText("sam speler@example.nl")
        login.binding.inputLayoutPassword.editText!!.setText(PASSWORD)
        login.binding.btnLogin.performClick()
        // The error is set on the field right after the click, with no idling, so no answer from
        // the backend is waited for.
        assertEquals(app.getString(R.string.log_in_error_invalid_email_address), login.binding.inputLayoutUsername.error)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun newPasswordsNeedTwelveCharactersAnUppercaseLetterADigitAndASymbol() {
        // Opens the change-password screen directly with a PIN and takes its view model from the
        // activity's store with the app's factory.
        val model = ViewModelProvider(
            Robolectric.buildActivity(FragmentWrapperActivity::class.java, FragmentWrapperActivity.newIntent(app,
                nl.jalsatra.android.core.FragmentType.CHANGE_PASSWORD_CANCELLABLE, pinCode = PIN)).setup().get(),
            NloApplication.appComponent.viewModelFactory()
        )[ChangePasswordViewModel::class.java]
        // observeForever keeps fieldsValid active, so it is recomputed as the fields below change.
        model.fieldsValid.observeForever { }
        model.currentPassword.value = PASSWORD
        // Only the first is valid. "Abcdefghi1!" has 11 characters, and the next three lack an
        // uppercase letter, then a symbol, then a digit.
        for ((password, valid) in listOf("Abcdefghij1!" to true, "Abcdefghi1!" to false, "abcdefghij1!" to false,
                "Abcdefghijk!" to false, "Abcdefghijk1" to false)) {
            model.newPassword.value = password
            assertEquals(password, valid, model.fieldsValid.value)
        }
    }

    @Test
    fun wrongPinsCountAndTheThirdRemovesTheSavedLogIn() {
        logInAndSetPin(home())
        session.logout()
        val wrapper = openLogin(home())
        val pinScreen = shown<PinEntryFragment>(wrapper)
        type(pinScreen, "0000")
        runUntil { pinScreen.viewModel.error.value != null }
        assertEquals(app.getString(R.string.error_incorrect_pin_login), pinScreen.viewModel.error.value!!.errorMessage)
        // The PIN can be entered again after a wrong one.
        assertEquals(View.GONE, pinScreen.binding.maintenanceView.visibility)
        type(pinScreen, "1111")
        runUntil { pinScreen.viewModel.error.value != null }
        type(pinScreen, "2222")
        // The third wrong PIN gives a Cancel event instead of another error, and the saved log-in
        // is removed.
        runUntil { pinScreen.viewModel.event.value == PinEntryViewModel.Event.Cancel }
        assertFalse(session.hasSavedAuthentication())
    }

    @Test
    fun anExpiredPasswordLeadsToChangingIt() {
        // Setting the last change 366 days back makes this log-in report the password as expired.
        player.passwordChanged = ZonedDateTime.now().minusDays(366)
        logInAndSetPin(home(), finishes = false)
        val expired = nextStarted()
        assertEquals(PasswordExpiredActivity::class.java.name, expired.component?.className)
        // The PIN set during this log-in travels on as the "pin_code" extra, for the change form
        // to use.
        assertEquals(PIN, expired.getStringExtra("pin_code"))

        val advice = Robolectric.buildActivity(PasswordExpiredActivity::class.java, expired).setup().get()
        // single() also checks that the activity holds exactly one fragment.
        val fragment = advice.supportFragmentManager.fragments.single() as ui.PasswordExpiredFragment
        fragment.binding.confirmButton.performClick()
        val change = Robolectric.buildActivity(FragmentWrapperActivity::class.java, nextStarted()).setup().get()
        val form = shown<ChangePasswordFragment>(change)
        // While the new password has focus, its clear icon shows and the password rules hide.
        form.binding.confirmInput.editText!!.requestFocus()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(form.binding.closeIcon.visibility, form.binding.footerLayout.visibility))
        form.binding.passwordInput.editText!!.requestFocus()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(form.binding.closeIcon.visibility, form.binding.footerLayout.visibility))
        changePassword(change)
    }

    @Test
    fun theProfileChangesThePasswordAfterThePin() {
        logInAndSetPin(home())
        val home = startApp()
        tapMenu(home, "Profiel")
        val profile = runUntilValue { home.supportFragmentManager.fragments.last() as? ProfileFragment }
        profile.binding.sectionChangePassword.background.performClick()
        val wrapper = Robolectric.buildActivity(FragmentWrapperActivity::class.java, nextStarted()).setup().get()
        val pinScreen = shown<PinEntryFragment>(wrapper)
        type(pinScreen, PIN)
        // Waits for the ChangePassword event, then 100 ms for the form to replace the PIN screen.
        runUntil { pinScreen.viewModel.event.value is PinEntryViewModel.Event.ChangePassword }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The form follows the PIN, which it logs in with before the change.
        changePassword(wrapper)
    }

    @org.junit.After
    fun signInPageOff() {
        // Runs after every test, so neither the sign-in page config nor the key store provider
        // carries over into the next test.
        backend.cms.signInPage = "disabled"
        Security.removeProvider("AndroidKeyStore")
    }

    companion object {
        /**
         * 14 characters, with an uppercase letter, digits and a symbol, so it meets the
         * new-password rules checked above, as NEW_PASSWORD does.
         */
        const val PASSWORD = "Geheim123!abcd"
        const val NEW_PASSWORD = "Nieuw-Geheim-456"
        const val PIN = "1357"

    }
}

/**
 * The device's key store, which Robolectric lacks: a provider named "AndroidKeyStore" that keeps in memory the AES keys
 * its key generator makes from a KeyGenParameterSpec. They are plain software keys; the unlock a device's secure
 * hardware demands is the part of the prompt, which the test drives.
 */
private class DeviceKeyStore : Provider("AndroidKeyStore", "1", "the tests' software key store") {
    /**
     * One map shared by the inner Store and Generator, so a key generated under an alias is what
     * Store's getKey returns. It lives as long as the provider, which is removed after each test.
     */
    val stored = HashMap<String, Key>()

    init {
        // Registers the factories that KeyStore lookups for "AndroidKeyStore" and AES
        // key-generator lookups reach on this provider.
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "Store", null, null) {
            override fun newInstance(parameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", "Generator", null, null) {
            override fun newInstance(parameter: Any?): Any = Generator()
        })
    }

    inner class Store : KeyStoreSpi() {
        /**
         * Loading and storing do nothing; the keys live only in the map.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { stored[alias] = key }
        /**
         * Only Key objects can be stored. Encoded keys and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
        override fun engineAliases() = Collections.enumeration(stored.keys)
        override fun engineContainsAlias(alias: String) = alias in stored
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = alias in stored
        /**
         * No certificates or creation dates are kept, so these answer false or null for every
         * alias.
         */
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
    }

    inner class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        /**
         * Only initialising with a parameter spec is supported; the spec's alias and size drive
         * generation.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * The cast throws ClassCastException for any spec other than a KeyGenParameterSpec.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        /**
         * Generates the key through the first provider KeyGenerator.getInstance("AES") selects. A
         * key size of 0 or less falls back to 256 bits. The key is stored under the spec's alias
         * so the key store finds it later.
         */
        override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }
            .generateKey().also { stored[spec.keystoreAlias] = it }
    }
}
