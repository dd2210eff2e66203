/*
 * Wraps a platform text input service and keeps a window token, initially null, in an atomic
 * reference.
 */
package app.textinput

import android.os.IBinder
import java.util.concurrent.atomic.AtomicReference

class PlatformTextInputAdapter(
    val platformTextInputService: PlatformTextInputService
) {
    private val _windowToken = AtomicReference<IBinder?>(null)
}
