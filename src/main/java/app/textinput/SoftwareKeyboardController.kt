package app.textinput

import android.os.IBinder
import android.view.View

/**
 * Implementations can be swapped, e.g. InputMethodKeyboardController, without callers changing.
 */
interface SoftwareKeyboardController {
    /**
     * Hide the software keyboard of the window with the given token.
     */
    fun hideSoftwareKeyboard(windowToken: IBinder)

    /**
     * Show the software keyboard for the given view.
     */
    fun showSoftwareKeyboard(view: View)

    /**
     * Restart the input of the given view.
     */
    fun restartInputForStyle(view: View)
}
