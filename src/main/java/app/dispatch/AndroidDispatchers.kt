package app.dispatch

import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AndroidDispatchers {

    // Dispatcher bound to the main looper, or null when it could not be created.
    val Main: AndroidMainDispatcher? = runCatching { HandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Creates an asynchronous handler for the looper, falling back to a regular one.
    fun createMainHandler(looper: Looper): Handler {
        return when {
            // From API 28 the public factory exists; it is still called reflectively, so a missing
            // method throws.
            SDK_INT >= 28 ->
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            else -> {
                val handlerConstructor = try {
                    // The boolean argument requests async messages; older builds without this
                    // constructor get an ordinary synchronous handler.
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                return handlerConstructor.newInstance(looper, null, true)
            }
        }
    }
}
