/*
 * Restricts typed input to exactly the given characters and reports a phone input type, requesting
 * a phone-style keyboard.
 */
package app.ui

import android.text.InputType
import android.text.method.DigitsKeyListener

class FixedCharsDigitsKeyListener(private val acceptedChars: CharArray) :
    DigitsKeyListener(false, false) {

    override fun getAcceptedChars(): CharArray = acceptedChars

    override fun getInputType(): Int = InputType.TYPE_CLASS_PHONE
}
