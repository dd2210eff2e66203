package app.ui2

import android.view.View
import android.widget.EditText
import nl.jalsatra.android.core.widget.PinEntryView

class FocusChangeListener(val editText: EditText, val pinView: PinEntryView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The cursor stays after the last entered digit.
        editText.setSelection(editText.text.length)
        // The focus change of the hidden input is passed on as one of the whole pin view.
        pinView.onFocusChangeListener?.onFocusChange(pinView, hasFocus)
    }
}
