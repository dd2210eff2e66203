/*
 * Checks the start-up gates of the splash screen against the test backend that StartTest starts
 * for the whole class. Each test sets flags on backend.cms and launches splash through the
 * launcher intent. It then waits with runUntilValue for either a splash view-model state or the
 * next started activity. Screens reached by an intent are built from that recorded intent, and
 * their buttons are checked by the page address, under the backend's URL, that they open. The
 * @After hook turns maintenance off and sets the minimum version back to "1.0.0", so each test
 * starts with no gate active.
 */
package nl.jalsatra.android.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config.App
import app.databinding.HomeMaintenanceBinding
import app.databinding.RetailCodeErrorBinding
import app.host.WithBackend
import app.host.AppTestRunner
import app.host.runUntilValue
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.speak.SpeakFriendActivity
import nl.jalsatra.android.upgrade.UpgradeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.SplashViewModel
import java.time.Duration

/** Gates: maintenance at the start, a required update, the not-compatible screen and the maintenance override link. */
@RunWith(AppTestRunner::class)
class GatesTest : WithBackend() {
    /**
     * Both are getters, so each access reads the current application and StartTest.backend rather
     * than a value captured when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val cms get() = StartTest.backend.cms

    @After
    fun resetCms() {
        // The CMS object is shared through StartTest.backend with the other tests, so a gate left
        // on here would stop their splash as well.
        cms.maintenance = false
        cms.minAppVersion = "1.0.0"
    }

    @Test
    fun maintenanceInTheConfigShowsTheMaintenanceViewAtSplash() {
        cms.maintenance = true
        val splash = launch()
        // A non-null feature state means the splash view model has finished deciding the
        // maintenance gate.
        runUntilValue { splash.viewModel().featureState.value }
        // A device draws the shown screen, which runs the pending bindings; the test screen is never drawn.
        splash.binding.executePendingBindings()

        assertEquals(View.VISIBLE, splash.binding.maintenanceView.visibility)
        // The cast to HomeMaintenanceBinding reaches the included maintenance layout, whose title
        // holds the text shown.
        assertEquals("Onderhoud", (splash.binding as HomeMaintenanceBinding).maintenanceLayout.titleView.text.toString())
        // Null means splash started no further screen, so maintenance stops the flow at splash.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMinimumVersionAboveTheAppsShowsTheUpgradeScreen() {
        // Versions compare number by number, so 99 in the first place is above the app's own
        // version for any version whose first number is lower.
        cms.minAppVersion = "99.0"
        launch()
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        assertEquals(UpgradeActivity::class.java.name, next.component?.className)

        // setup() runs create, start, post-create, resume and visible, so the button below is laid
        // out and can be clicked.
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        val binding = upgrade.binding as RetailCodeErrorBinding
        assertEquals("Update nodig", binding.titleView.text.toString())
        // On this screen the retry button starts a view of the backend's /pages/app address, which
        // is read back as the started intent's data.
        binding.mRetryButton.performClick()
        assertEquals(StartTest.backend.url() + "/pages/app", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun theNotCompatibleScreenOpensTheAppGalleryDownload() {
        // The config comes in at the start; nothing in the app starts this screen, so it is started by its name.
        launch()
        // Waiting for splash to start its next screen makes sure the config has arrived before the
        // not-compatible screen reads it.
        runUntilValue { shadowOf(app).nextStartedActivity }

        val screen = Robolectric.buildActivity(NotCompatibleActivity::class.java).setup().get()
        screen.binding.visitGalleryBtn.performClick()
        assertEquals(StartTest.backend.url() + "/pages/app-gallery", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun theSpeakFriendLinkOverridesMaintenance() {
        cms.maintenance = true
        // Built as a browser would send it, with ACTION_VIEW and the BROWSABLE category, so
        // resolveActivity matches the manifest's filter for this path.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/speakfriendandenter?elfish=mellon"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SpeakFriendActivity::class.java.name, target)

        val friend = Robolectric.buildActivity(SpeakFriendActivity::class.java, link).setup().get()
        // Moves the main looper on by 500 ms so that any work the link screen posted, delayed or
        // not, runs before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertTrue(friend.isFinishing)

        // Not made visible, for the same reason as in launch(). Even with maintenance on, splash
        // goes on to home; this shows the link's override.
        Robolectric.buildActivity(SplashActivity::class.java, splash).create().start().resume()
        assertEquals(HomeActivity::class.java.name, runUntilValue { shadowOf(app).nextStartedActivity }.component?.className)
    }

    @Test
    fun versionsCompareNumberByNumber() {
        // Worked case: "3.29.1" against "3.9" compares 3 with 3, then 29 with 9, so the result is
        // positive. A plain string comparison would say the opposite, since '2' sorts before '9'.
        assertTrue(App.compareVersions("3.29.1", "3.9") > 0)
        assertTrue(App.compareVersions("3.29", "3.29.1") < 0)
        // A missing last part counts as zero, so "3.29" and "3.29.0" are equal.
        assertEquals(0, App.compareVersions("3.29.0", "3.29"))
        // The asserts show an update is required only when the argument is below the "3.29.1"
        // given to the constructor: "3.29.0" requires one, while the equal "3.29.1" and "3.30" do
        // not.
        val app = App(30, "3.29.1", null)
        assertFalse(app.isUpdateRequired("3.29.1"))
        assertFalse(app.isUpdateRequired("3.30"))
        assertTrue(app.isUpdateRequired("3.29.0"))
    }

    @Test
    fun anOutdatedAppUpdatesFirstEvenDuringMaintenance() {
        cms.maintenance = true
        cms.minAppVersion = "99.0"
        val model = launch().viewModel()
        // The upgrade gate is decided first. The two null asserts show that neither the
        // maintenance nor the config state is published in that run.
        runUntilValue { model.upgradeState.value }
        assertNull(model.featureState.value)
        assertNull(model.configState.value)
    }

    /** Opens the app through its launcher (not made visible: the splash screen holds back drawing, see StartTest). */
    private fun launch(): SplashActivity {
        // The launcher's MAIN/LAUNCHER intent, so the test enters through the same activity and
        // intent that a device uses.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).create().start().resume().get()
    }

    /**
     * ViewModelProvider returns the instance already in the activity's store for this class, so
     * the test reads the state the activity drives; the factory is used only if no instance exists
     * yet.
     */
    private fun SplashActivity.viewModel() =
        ViewModelProvider(this, appComponent.splashViewModelFactory()).get(SplashViewModel::class.java)
}
