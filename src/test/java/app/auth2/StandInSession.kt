package app.auth2

import android.content.Context
import android.os.Looper
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** A backend stand-in on 127.0.0.1 with one player, and the app pointed at it through its one setting. */
open class StandInSession {
    protected val backend: Backend = Backend().start().also { System.setProperty("app.backend.url", it.url()) }
    protected val player = backend.accounts.create("speler@example.nl", PASSWORD)
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    protected fun storage() = AccountPageStorage(context, EmptyContextHolder(context))

    /** The app's clients answer on the main thread: runs it until [single] has its result. */
    protected fun <T : Any> await(single: Single<T>): T {
        val observer = single.test()
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    @org.junit.After
    fun stopBackend() {
        System.clearProperty("app.backend.url")
        backend.close()
    }

    companion object {
        const val PASSWORD = "Geheim123"
    }
}
