/*
 * Robolectric tests of AlertManager on HomeActivity, run against the test backend. They check a
 * CMS emergency message on the account screen, the one-at-a-time queue and how long each alert
 * kind stays, removal by dismissAll, and dismissal by an upward fling. The helpers build the home
 * screen, collect the AlertView children of the window's decor view and advance the main looper's
 * clock. AlertManager and the backend's emergency list outlive a single test, so reset clears both
 * after each test.
 */
package app.alert

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.texts
import app.host.runUntil
import app.host.runUntilValue
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.splash.SplashActivity
import nl.jalsatra.android.splash.StartTest
import nl.jalsatra.android.user.account.AccountFragment
import org.junit.After
import androidx.databinding.DataBindingUtil
import app.databinding.PrizeIconRowBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AlertsTest : WithBackend() {
    @After
    fun reset() {
        StartTest.backend.cms.emergencies.clear()
        AlertManager.dismissAll()
    }

    /** An emergency message of the CMS for the account screen shows as an alert when the account tab opens. */
    @Test
    fun anEmergencyMessageShowsOnTheScreenThatAsksForIt() {
        StartTest.backend.cms.emergencies.add(mapOf("enabled" to true, "title" to "Storing", "message" to "Uitslagen komen later.", "screens" to listOf("Account")))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).create().start().resume()
        // This waits until the splash screen starts its next activity, then reuses that intent to
        // build the home screen.
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        // The check waits both for the account fragment to be on top and for the emergency title
        // to be drawn anywhere in the window.
        runUntil { home.supportFragmentManager.fragments.last() is AccountFragment && texts(home.window.decorView).contains("Storing") }
        assertTrue(texts(home.window.decorView).contains("Uitslagen komen later."))
    }

    /** One alert at a time: the next shows when the one before hides by itself or is closed. */
    @Test
    fun alertsShowOneAtATimeInTheirOrder() {
        val home = home()
        AlertManager.showInActivity(home, ExclamationMessage("Eerste", "a"), false)
        AlertManager.showInActivity(home, ExclamationMessage("Tweede", "b"), false)
        AlertManager.showInActivity(home, PersistentExclamationMessage("Derde", "c"), false)
        // A zero-second idle only runs pending work, which shows the first queued alert.
        idle(0)
        assertEquals(listOf("Eerste"), shown(home))
        // Four seconds later the first finite alert is gone and the second one shows.
        idle(4)
        assertEquals(listOf("Tweede"), shown(home))
        idle(4)
        assertEquals(listOf("Derde"), shown(home))
        // Even after ten more seconds the persistent alert is still the only one shown.
        idle(10)
        assertEquals(listOf("Derde"), shown(home))

        // The persistent alert is closed through the left icon of the first row in its layout
        // container.
        val row = (alerts(home).single().layoutContainer as ViewGroup).getChildAt(0)
        DataBindingUtil.getBinding<PrizeIconRowBinding>(row)!!.iconLeft.performClick()
        idle(1)
        assertEquals(emptyList<AlertView>(), alerts(home))
    }

    /** A default exclamation stays until it gives way to a finite alert; dismissAll then removes both. */
    @Test
    fun anInfiniteAlertStaysAndDismissAllRemovesEveryAlert() {
        val home = home()
        AlertManager.showInActivity(home, DefaultExclamationMessage("Blijft", "x"), false)
        idle(10)
        assertEquals(listOf("Blijft"), shown(home))
        AlertManager.showInActivity(home, ExclamationMessage("Fout", "y"), false)
        idle(0)
        // Both alerts are attached: the default exclamation stays while the finite one is shown.
        assertEquals(2, alerts(home).size)
        AlertManager.dismissAll()
        // This is asserted without idling, so dismissAll removes the views right away.
        assertEquals(emptyList<AlertView>(), alerts(home))
    }

    /** A quick upward fling, shorter than half the alert, swipes it away. */
    @Test
    fun aQuickUpwardFlingDismissesTheAlert() {
        val home = home()
        AlertManager.showInActivity(home, PersistentExclamationMessage("Veeg", "z"), false)
        idle(1)
        val background = alerts(home).single().backgroundView!!
        val t = SystemClock.uptimeMillis()
        // The finger moves from y 100 to 60, which is 40 px upward in 25 ms.
        for ((dt, action, y) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 100f), Triple(10, MotionEvent.ACTION_MOVE, 80f), Triple(20, MotionEvent.ACTION_MOVE, 60f), Triple(25, MotionEvent.ACTION_UP, 60f))) {
            background.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 10f, y, 0))
        }
        // This confirms that 40 px is less than half the alert's height, so the dismissal comes
        // from the fling's speed and not from the distance.
        assertTrue(40 < background.height / 2)
        idle(2)
        assertEquals(emptyList<AlertView>(), alerts(home))
    }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle(0) }

    /**
     * Only direct children of the decor view are counted as alerts.
     */
    private fun alerts(home: HomeActivity) = (home.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AlertView>() }

    /**
     * Hidden but still attached alerts are left out, so this lists only the titles that are
     * visible.
     */
    private fun shown(home: HomeActivity) = alerts(home).filter { it.visibility == View.VISIBLE }.map { it.viewModel.title }

    private fun idle(seconds: Long) {
        // idleFor advances the clock and runs the tasks that fall due. The idle call then runs
        // whatever those tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
