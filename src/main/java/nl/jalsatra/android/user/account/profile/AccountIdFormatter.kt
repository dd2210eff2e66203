/*
 * Formats an account id with HighlightTextBuilder, passing null through unchanged.
 */
package nl.jalsatra.android.user.account.profile

import textformat.HighlightTextBuilder

object AccountIdFormatter : Function1<String?, String?> {
    override fun invoke(p1: String?): String? = p1?.let { HighlightTextBuilder.format(it) }
}
