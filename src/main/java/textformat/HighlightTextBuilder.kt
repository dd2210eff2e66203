package textformat

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Formats a number shown on the profile (account id, phone number, bank account) so that it is
 * read character by character: "1234" becomes "1 2 3 4".
 */
object HighlightTextBuilder {
    fun format(text: String): String = text.toList().joinToString(" ")

    /**
     * Colours the first occurrence of [highlight] inside [text] with [color]; the text stays plain
     * when the part is not found.
     */
    @JvmStatic
    fun highlight(color: Int, text: String, highlight: String): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(highlight)
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
