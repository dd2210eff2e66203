/*
 * After each edit, marks the first N digit cells selected, where N is the text length. Once every
 * digit is filled, it posts PinCompleteRunnable after 10 ms.
 */
package app.ui2

import android.text.Editable
import android.text.TextWatcher
import nl.jalsatra.android.core.widget.PinEntryView

class PinTextWatcher(val pinView: PinEntryView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        with(pinView) {
            val length = getText()?.length ?: 0
            // With four digits and "12" entered, cells 0 and 1 are selected and cells 2 and 3 are
            // cleared. A null text counts as length 0.
            for (i in 0 until digitCount) {
                (getChildAt(i) as PinEntryView.DigitView).isSelected = length > i
            }
            if (length == digitCount) {
                postDelayed(PinCompleteRunnable(pinView), 10L)
            }
        }
    }
}
