/*
 * Builds a basic input connection on the owner's view, with fullEditor set to false, each time it
 * is invoked.
 */
package app.textinput

import android.view.inputmethod.BaseInputConnection

class BaseInputConnectionProvider(private val owner: TextInputViewOwner) : () -> BaseInputConnection {
    override fun invoke(): BaseInputConnection = BaseInputConnection(owner.view, false)
}
