/*
 * Passes a non-null phone number string to HighlightTextBuilder.format.
 */
package nl.jalsatra.android.user.account.profile

import textformat.HighlightTextBuilder

object PhoneFormatter : Function1<String, String> {
    override fun invoke(p1: String): String = HighlightTextBuilder.format(p1)
}
