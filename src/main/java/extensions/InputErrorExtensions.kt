package extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Removes the error text and the space kept for it below the field.
 */
fun TextInputLayout.clearErrorState() {
    error = null
    isErrorEnabled = false
}

/**
 * Calls [action] after every change of the text.
 */
fun EditText.onTextChanged(action: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            action()
        }
    })
}
