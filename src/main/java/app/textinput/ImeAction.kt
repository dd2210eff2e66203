package app.textinput

/**
 * The IME action.
 */
@JvmInline
value class ImeAction(val value: Int) {

    /**
     * Returns a string representation of the object. e.g. "Send" or "Next".
     */
    override fun toString(): String = when (value) {
        // Values outside 0..7 print as "Invalid" instead of throwing.
        0 -> "None"
        1 -> "Default"
        2 -> "Go"
        3 -> "Search"
        4 -> "Send"
        5 -> "Previous"
        6 -> "Next"
        7 -> "Done"
        else -> "Invalid"
    }
}
