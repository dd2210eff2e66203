package app.textinput

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * This is the implementation of [SoftwareKeyboardController] using [InputMethodManager] to
 * show/hide the keyboard.
 * @param context The context used to look up the [InputMethodManager].
 */
class InputMethodKeyboardController(context: Context) : SoftwareKeyboardController {
    /**
     * Looked up on first use with no locking, so use this from one thread. The cast throws if the
     * service is absent.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Flags of 0 mean neither implicit-only hiding nor implicit showing applies.
     */
    override fun hideSoftwareKeyboard(windowToken: IBinder) {
        inputMethodManager.hideSoftInputFromWindow(
            windowToken,
            0
        )
    }

    override fun showSoftwareKeyboard(view: View) {
        inputMethodManager.showSoftInput(
            view, 0
        )
    }

    override fun restartInputForStyle(view: View) {
        inputMethodManager.restartInput(view)
    }

}
