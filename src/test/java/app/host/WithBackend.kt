package app.host

import nl.jalsatra.android.splash.StartTest
import org.junit.AfterClass
import org.junit.BeforeClass

/** A test class that runs the app against the backend stand-in, started before the application as StartTest does. */
abstract class WithBackend {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StartTest.startBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StartTest.stopBackend()
    }
}
