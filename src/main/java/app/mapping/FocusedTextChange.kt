package app.mapping

import android.widget.EditText
import extensions.onTextChanged

/**
 * Calls [action] with the new text after each change made while the field has focus, so text set
 * from code on an unfocused field is not reported.
 */
fun EditText.setOnFocusedTextChangeListener(action: (String) -> Unit) {
    onTextChanged {
        if (hasFocus()) action(text.toString())
    }
}
