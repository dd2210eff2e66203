package textformat

/**
 * Formats a number shown on the profile (account id, phone number, bank account) so that it is
 * read character by character: "1234" becomes "1 2 3 4".
 */
object HighlightTextBuilder {
    fun format(text: String): String = text.toList().joinToString(" ")
}
