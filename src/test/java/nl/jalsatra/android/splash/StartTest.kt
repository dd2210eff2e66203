/*
 * Checks the app's entry routes under Robolectric: from the launcher through splash to home, the
 * bottom tabs and the links to their screens, and the restart from splash after a long stay in the
 * background. Its companion object starts one test backend before any test in the class and
 * publishes its address in the "app.backend.url" system property. GatesTest and LoginTest use that
 * same backend through StartTest.backend. Activities are driven by Robolectric controllers, and
 * the main looper is idled by hand, so every assertion follows an explicit idle or a runUntilValue
 * wait.
 */
package nl.jalsatra.android.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.host.AppTestRunner
import app.host.runUntilValue
import app.tickets.TicketsScreen
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.HomeFragment
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import nl.jalsatra.android.user.account.AccountFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import user.wallet.WalletFragment
import java.time.Duration

@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun theLauncherOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        // The runner must create the app's own application class, on which the app component and
        // lastStoppedAt depend.
        assertTrue(app is NloApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Not made visible: the splash screen holds back drawing while the app is enabled, and Robolectric would retry the frame without end.
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        // runUntilValue keeps idling until splash has loaded the config and started its next
        // screen.
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // Idling runs the pending fragment transactions, so the home fragment is attached before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun theTabsAndAnAccountLinkReachTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val tabs = home.binding.bottomNavigation
        // Each read idles first so that the tab's fragment transaction is committed, then takes
        // the last fragment added, which is the one on top.
        fun shown() = run { shadowOf(Looper.getMainLooper()).idle(); home.supportFragmentManager.fragments.last() }

        tabs.selectedItemId = R.id.navigation_my_tickets
        assertTrue(shown() is TicketsScreen)
        tabs.selectedItemId = R.id.navigation_account
        assertTrue(shown() is AccountFragment)
        tabs.selectedItemId = R.id.navigation_play
        // The play tab shows no fragment. It starts PlayActivity instead, and the shadow records
        // that as the next started activity.
        assertEquals(PlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Going back to home first means the later account check can only pass because of the
        // link, not because of a tab left selected.
        tabs.selectedItemId = R.id.navigation_home
        assertTrue(shown() is HomeFragment)
        // newIntent delivers the link to the running home activity through onNewIntent, the path a
        // link takes when home is already open.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/account")))
        assertTrue(shown() is AccountFragment)
    }

    @Test
    fun afterMoreThanThirtyMinutesInTheBackgroundTheAppStartsAgainFromSplash() {
        val app = RuntimeEnvironment.getApplication() as NloApplication
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        /** The app in the background for [minutes] (the process lifecycle reports it 700 ms after the last screen stops), then back. */
        fun backFromBackground(minutes: Long): List<String?> {
            home.pause().stop()
            // One second of looper time covers the 700 ms the process lifecycle waits before it
            // reports the background.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Moves lastStoppedAt back by minutes × 60,000 ms; for 31 minutes that is 1,860,000
            // ms, with no real waiting.
            app.lastStoppedAt -= minutes * 60_000
            // Empties the queue of activities started earlier, so the list returned below holds
            // only what the resume starts.
            while (shadowOf(app).nextStartedActivity != null) continue
            home.restart().resume()
            // generateSequence stops at the first null, so this collects, in order, every activity
            // the resume started.
            return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        }
        // Five minutes is below the thirty-minute limit and 31 is above it, so only the second
        // return goes through splash.
        assertFalse(SplashActivity::class.java.name in backFromBackground(5))
        assertTrue(SplashActivity::class.java.name in backFromBackground(31))
    }

    @Test
    fun theAppsLinksOpenHomeOnTheWalletTheAccountTabAndPlayAndTheScanner() {
        val app = RuntimeEnvironment.getApplication()
        fun resolve(link: String): Intent {
            // The BROWSABLE category makes resolution match the manifest's link filters.
            // setClassName then fixes the resolved activity on the intent, so the controller
            // builds exactly that class.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            return intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        }
        fun homeFrom(link: String): HomeActivity {
            val intent = resolve(link)
            assertEquals(HomeActivity::class.java.name, intent.component?.className)
            // The idle after setup lets the link's fragment change or started activity take place
            // before the caller inspects it.
            return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        }

        val wallet = homeFrom("https://app.example/wallet")
        // The wallet link selects the account tab and puts the wallet fragment on top of it.
        assertEquals(R.id.navigation_account, wallet.binding.bottomNavigation.selectedItemId)
        assertTrue(wallet.supportFragmentManager.fragments.last() is WalletFragment)
        assertTrue(homeFrom("https://app.example/account").supportFragmentManager.fragments.last() is AccountFragment)
        // This link opens home, which goes on to start PlayActivity; the link's query parameter is
        // not checked here.
        homeFrom("https://app.example/loten-kopen?trekkingen=1")
        assertEquals(PlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The scan link resolves straight to the scanner activity, so it is only resolved, not
        // built.
        assertEquals(ScanTicketActivity::class.java.name, resolve("https://app.example/scan").component?.className)
    }

    companion object {
        /**
         * lateinit: set by startBackend before the first test, and reading it before then throws.
         */
        lateinit var backend: Backend

        /** Before the application starts: its component reads the backend's address once. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend().start()
            System.setProperty("app.backend.url", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Cleared before the backend closes, so its address does not outlive this class's run.
            System.clearProperty("app.backend.url")
            backend.close()
        }
    }
}
