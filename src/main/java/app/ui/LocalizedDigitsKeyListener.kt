/*
 * Accepts only the characters in the given array, reports a phone input type, and hands the locale
 * to DigitsKeyListener's locale-aware base constructor.
 */
package app.ui

import android.text.InputType
import android.text.method.DigitsKeyListener

import java.util.Locale

class LocalizedDigitsKeyListener(private val acceptedChars: CharArray, locale: Locale) :
    DigitsKeyListener(
        locale,
    ) {
    override fun getAcceptedChars(): CharArray = acceptedChars
    override fun getInputType() = InputType.TYPE_CLASS_PHONE
}
