/*
 * Passes a non-null bank account string to HighlightTextBuilder.format.
 */
package nl.jalsatra.android.user.account.profile

import textformat.HighlightTextBuilder

object BankAccountFormatter : Function1<String, String> {
    override fun invoke(p1: String): String = HighlightTextBuilder.format(p1)
}
