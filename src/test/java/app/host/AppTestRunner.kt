package app.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Robolectric as the app's host: it creates the manifest's content providers before the application, as a device
 * does (Robolectric 4.18 has the step, off by default), so that Firebase's start-up provider runs before NloApplication.
 * Each test's application is a new process, as on a device: androidx.startup and ProcessLifecycleOwner, which keep
 * their state in statics of the sandbox, start afresh, so that the start-up provider attaches the process lifecycle
 * to this test's application.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        freshProcessLifecycle(sandbox.robolectricClassLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun freshProcessLifecycle(loader: ClassLoader) {
        fun field(className: String, name: String) =
            loader.loadClass(className).getDeclaredField(name).apply { isAccessible = true }
        field("androidx.startup.AppInitializer", "sInstance").set(null, null)
        (field("androidx.lifecycle.LifecycleDispatcher", "initialized").get(null) as AtomicBoolean).set(false)
        val owner = field("androidx.lifecycle.ProcessLifecycleOwner", "newInstance").get(null)
        val ownerType = loader.loadClass("androidx.lifecycle.LifecycleOwner")
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry").getConstructor(ownerType).newInstance(owner)
        val fresh = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "handler" to null, "registry" to registry)
        fresh.forEach { (name, value) -> field(owner.javaClass.name, name).set(owner, value) }
    }
}
