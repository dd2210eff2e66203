/*
 * Moshi model of the CMS homepage content, whose JSON keys are mapped from their capitalised
 * names, with every field nullable. The two functions pick the header image and its alt text for
 * the current light or dark mode.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import app.mapping.ExternalBrowser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePage(
    @Json(name = "HomepageHeader")
    val homepageHeader: String?,
    @Json(name = "HomepageSubHeader")
    val homepageSubHeader: String?,
    @Json(name = "HomepageVisual")
    val homepageVisual: Image?,
    @Json(name = "HomepageVisualAlt")
    val homepageVisualAlt: String?,
    @Json(name = "HomepageVisualDark")
    val homepageVisualDark: Image?,
    @Json(name = "HomepageVisualDarkAlt")
    val homepageVisualDarkAlt: String?,
    @Json(name = "BuyButtonText")
    val buyButtonText: String?,
    @Json(name = "Popularchoice")
    val popularChoiceText: String?,
    @Json(name = "Blocks")
    val blocks: List<HomePageBlock>?
) {
    /**
     * In dark mode the dark image is preferred and the light one is used when no dark image is
     * set. In light mode the dark image is ignored.
     */
    fun homepageVisual(context: Context): Image? = if (ExternalBrowser.isDarkMode(context)) {
        homepageVisualDark ?: homepageVisual
    } else {
        homepageVisual
    }

    /**
     * The alt text follows the image chosen above. In dark mode with a null dark image,
     * homepageVisualAlt is returned, matching the light picture shown. The dark alt text can still
     * be null even when a dark image exists.
     */
    fun homepageVisualAlt(context: Context): String? =
        if (ExternalBrowser.isDarkMode(context) && homepageVisualDark != null) {
            homepageVisualDarkAlt
        } else {
            homepageVisualAlt
        }
}
