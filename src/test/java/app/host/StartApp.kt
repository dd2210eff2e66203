package app.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test of the suite (surefire's default names leave it out): `mvn test -Dtest=StartApp` runs the app. The backend
 * stand-in starts, Android's launcher intent opens SplashActivity, and the activity it starts is shown; then the texts
 * that the screen shows are printed and the screen is saved to target/start-screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp : WithBackend() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Not made visible: the splash screen holds back drawing while the app is enabled (Robolectric would retry the frame).
        Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume()
        val next = runUntilValue { shadowOf(app).nextStartedActivity }
        val screen = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        runMainThread(3_000)

        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.name}")
        shownTexts(root).forEach { println("  $it") }
        val image = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(image))
        File("target/start-screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }

    /** Runs the main thread for [millis], so that the stand-in's answers (on other threads) reach the screen. */
    private fun runMainThread(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
