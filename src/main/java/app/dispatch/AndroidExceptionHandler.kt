/*
 * Coroutine exception handler that acts only on Android 8.0 and 8.1 (API 26–27), where it forwards
 * an exception to the thread's uncaught-exception pre-handler found by reflection. On every other
 * API level it does nothing.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

@SuppressLint("NewApi", "BlockedPrivateApi")
class AndroidExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Looked up once on first use. It is null when the method is missing or is not both public and
     * static.
     */
    private val _preHandler: Method? by lazy { tryGetPreHandler() }

    @Suppress("JavaReflectionMemberAccess")
    private fun tryGetPreHandler(): Method? {
        val loadedMethod = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
        } catch (ex: Throwable) {
            return null
        }
        val isViable = Modifier.isPublic(loadedMethod.modifiers) &&
                Modifier.isStatic(loadedMethod.modifiers)

        return loadedMethod.takeIf { isViable }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            val thread = Thread.currentThread()
            // Invoked as a static call. If it yields no handler, the exception is dropped here.
            val uncaughtExceptionHandler = _preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
            uncaughtExceptionHandler?.uncaughtException(thread, exception)
        }
    }
}
