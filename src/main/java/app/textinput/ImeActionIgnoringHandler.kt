/*
 * An IME action callback that does nothing with the action it receives.
 */
package app.textinput

val ImeActionIgnoringHandler: (ImeAction) -> Unit = {}
