/*
 * Wraps an integer input kind without boxing; toString maps 1 to Touch, 2 to Keyboard and any
 * other value to Error.
 */
package app.input

@JvmInline
value class InputKind internal constructor(val value: Int) {
    override fun toString(): String {
        return when (value) {
            1 -> {
                "Touch"
            }
            2 -> {
                "Keyboard"
            }
            else -> {
                "Error"
            }
        }
    }
}
