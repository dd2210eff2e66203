package extensions

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Calls [action] when the keyboard's done action is pressed; other actions keep their default
 * handling.
 */
fun TextView.setOnDoneAction(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}
