package nl.jalsatra.android.splash

import android.content.Intent
import android.os.Looper
import app.host.AppTestRunner
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.home.HomeFragment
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
        val next = runUntil { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    /** Runs the main thread until [value] gives something (the config comes from the stand-in on another thread). */
    private fun runUntil(value: () -> Intent?): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("nothing was started")
    }

    companion object {
        private lateinit var backend: Backend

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
