/*
 * Holds the text, flags and resource ids for one alert. Its value equality lets AlertView and
 * AlertManager detect duplicate alerts. The layout, background colour and text colour are not
 * constructor parameters, so every instance, subclasses included, gets the same ones.
 */
package app.alert

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import nl.delotto.luckyday.R

open class AlertViewModel(
    val title: String?,
    val text: String,
    // disables durations
    val enableInfiniteDuration: Boolean,
    val dismissOnTouch: Boolean,
    @DrawableRes
    val iconRes: Int,
    val dismissible: Boolean
) : ViewModel() {
    @LayoutRes
    val layoutResId: Int = R.layout.default_alert_container

    @ColorRes
    val backgroundColor: Int = R.color.alert_background_color

    @ColorRes
    val textColor: Int = R.color.alert_text_color

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlertViewModel

        if (title != other.title) return false
        if (text != other.text) return false
        if (layoutResId != other.layoutResId) return false
        if (enableInfiniteDuration != other.enableInfiniteDuration) return false
        if (dismissOnTouch != other.dismissOnTouch) return false
        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconRes != other.iconRes) return false
        if (dismissible != other.dismissible) return false

        return true
    }

    /**
     * Each step works out to 32 × result + field, because result is added once more after 31 ×
     * result. For example, a null title gives 0, and the text "a" (hash 97) then gives 97. Every
     * field compared in equals feeds in, so equal models hash alike, and overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + text.hashCode() + result
        result = 31 * result + layoutResId + result
        result = 31 * result + enableInfiniteDuration.hashCode() + result
        result = 31 * result + dismissOnTouch.hashCode() + result
        result = 31 * result + backgroundColor + result
        result = 31 * result + textColor + result
        result = 31 * result + iconRes + result
        result = 31 * result + dismissible.hashCode() + result
        return result
    }
}
