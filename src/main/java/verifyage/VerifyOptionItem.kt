/*
 * Turns a VerifyOption into what a list row shows: its name and an icon. The icon is looked up by
 * resource name, which is the option key lowercased and prefixed with ic_; a key "ABC" looks up
 * drawable ic_abc.
 */
package verifyage

import android.content.Context
import android.graphics.drawable.Drawable

import java.util.Locale

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption

class VerifyOptionItem constructor(option: VerifyOption, context: Context) {

    val icon : Drawable?
    val name: String = option.name

    init {
        option.key.run {
            // Locale.ROOT keeps the lowercasing the same in every device language. getIdentifier
            // returns 0 when the app package has no drawable of that name, and that 0 selects the
            // fallback below.
            context.resources.getIdentifier("ic_" + lowercase(Locale.ROOT), "drawable", context.packageName)
        }.let {
            // options without a bundled icon fall back to a transparent-tinted default
            if (it == 0) {
                ContextCompat.getDrawable(context, R.drawable.ic_ideal)?.apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.transparent))
                }
            } else
                ContextCompat.getDrawable(context, it)
        }.apply {
            // icon stays null only if ContextCompat.getDrawable returns null.
            icon = this
        }
    }
}
