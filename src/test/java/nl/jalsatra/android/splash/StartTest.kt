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
import nl.jalsatra.android.user.account.AccountFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun theLauncherOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NloApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Not made visible: the splash screen holds back drawing while the app is enabled, and Robolectric would retry the frame without end.
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun theTabsAndAnAccountLinkReachTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val tabs = home.binding.bottomNavigation
        fun shown() = run { shadowOf(Looper.getMainLooper()).idle(); home.supportFragmentManager.fragments.last() }

        tabs.selectedItemId = R.id.navigation_my_tickets
        assertTrue(shown() is TicketsScreen)
        tabs.selectedItemId = R.id.navigation_account
        assertTrue(shown() is AccountFragment)
        tabs.selectedItemId = R.id.navigation_play
        assertEquals(PlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        tabs.selectedItemId = R.id.navigation_home
        assertTrue(shown() is HomeFragment)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/account")))
        assertTrue(shown() is AccountFragment)
    }

    companion object {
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
            System.clearProperty("app.backend.url")
            backend.close()
        }
    }
}
