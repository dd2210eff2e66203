/*
 * A number with its selection flag; the adapter toggles it by copying.
 */
package app.play

data class SelectableNumber(val number: Int, val isSelected: Boolean)
