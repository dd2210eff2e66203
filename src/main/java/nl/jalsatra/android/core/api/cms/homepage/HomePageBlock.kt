/*
 * Models one homepage block as read from JSON, with display flags worked out once at construction
 * from the optional title, message and link texts. The image and its alt text are chosen on each
 * call from a Context, using the dark variant only when ExternalBrowser.shouldUseDarkImage says
 * so.
 */
package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import app.mapping.ExternalBrowser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.BackgroundStyle
import models.BlockType
import models.DisplayMode
import models.ImageSize

@JsonClass(generateAdapter = true)
data class HomePageBlock(
    @Json(name = "DisplayCondition") val displayCondition: DisplayMode = DisplayMode.Other,
    @Json(name = "BlockType") val blockType: BlockType = BlockType.Other,
    @Json(name = "Title") val title: String?,
    @Json(name = "Size") val size: ImageSize,
    @Json(name = "Image") val image: Image?,
    @Json(name = "ImageAlt") val imageAlt: String?,
    @Json(name = "ImageDark") val imageDark: Image?,
    @Json(name = "ImageDarkAlt") val imageDarkAlt: String?,
    @Json(name = "DisplayStyle") val displayStyle: BackgroundStyle,
    @Json(name = "Message") val message: String?,
    @Json(name = "Link") val link: Link?
){
    val primaryLinkText = link?.primaryLinkText.orEmpty()
    val secondaryLinkText = link?.secondaryLinkText.orEmpty()
    val textLinkText = link?.textLinkText.orEmpty()
    /**
     * True when any of the three link texts has non-whitespace content; a null link gives three
     * empty strings, so the result is false.
     */
    val hasLink = primaryLinkText.isNotBlank() || secondaryLinkText.isNotBlank() || textLinkText.isNotBlank()
    val hasTitle = !title.isNullOrBlank()
    val hasMessage = !message.isNullOrBlank()
    /**
     * Any size other than Half gets 335:344, which is twice the height of 335:172 for the same
     * width.
     */
    val aspectRatio = if (size == ImageSize.Half) {
        "335:172"
    } else {
        "335:344"
    }

    // Falls back to the regular image when no dark variant is available
    fun image(context: Context) = if (ExternalBrowser.shouldUseDarkImage(context)) {
        imageDark ?: image
    } else {
        image
    }

    fun imageAlt(context: Context) = if (ExternalBrowser.shouldUseDarkImage(context)) {
        // Tests imageDark rather than imageDarkAlt, so the alt text always belongs to the image
        // that image(context) returns, even when imageDarkAlt is null.
        if (imageDark != null) {
            imageDarkAlt
        } else{
            imageAlt
        }
    } else {
        imageAlt
    }
}
