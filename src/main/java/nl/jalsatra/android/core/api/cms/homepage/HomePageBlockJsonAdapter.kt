/*
 * Reads and writes HomePageBlock as JSON with Moshi, handing each field's value to a per-type
 * adapter fetched from the Moshi instance at construction. fromJson matches each key against a
 * fixed options table whose indices drive the when. It gathers the values into local nullable
 * variables and then builds the block. DisplayCondition and BlockType fall back to defaults when
 * missing, while a missing Size or DisplayStyle makes it fail. toJson writes all eleven keys in
 * the same order as the table.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import models.BackgroundStyle
import models.BlockType
import models.DisplayMode
import models.ImageSize

internal class HomePageBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomePageBlock>() {
    /**
     * The order of these names fixes the indices that selectName returns, so it must stay in step
     * with the branches in fromJson: index 0 is DisplayCondition and 10 is Link.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "DisplayCondition",
            "BlockType",
            "Title",
            "Size",
            "Image",
            "ImageAlt",
            "ImageDark",
            "ImageDarkAlt",
            "DisplayStyle",
            "Message",
            "Link",
        )
    /**
     * The empty set means no qualifier annotations are applied when Moshi looks up this adapter.
     */
    private val homePageBlockDisplayConditionAdapter: JsonAdapter<DisplayMode> =
        moshi.adapter(DisplayMode::class.java, emptySet(), "displayCondition")
    private val homePageBlockTypeAdapter: JsonAdapter<BlockType> =
        moshi.adapter(BlockType::class.java, emptySet(), "blockType")
    /**
     * This single String adapter is shared by title, imageAlt, imageDarkAlt and message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val homePageBlockSizeAdapter: JsonAdapter<ImageSize> =
        moshi.adapter(ImageSize::class.java, emptySet(), "size")
    /**
     * Shared by both image and imageDark.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
        moshi.adapter(Image::class.java, emptySet(), "image")
    private val homePageBlockDisplayStyleAdapter: JsonAdapter<BackgroundStyle> =
        moshi.adapter(BackgroundStyle::class.java, emptySet(), "displayStyle")
    private val nullableLinkAdapter: JsonAdapter<Link?> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(HomePageBlock)"

    /**
     * Keys may arrive in any order. If a key appears twice, the later value wins, because each
     * branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): HomePageBlock {
        var displayCondition: DisplayMode? = null
        var blockType: BlockType? = null
        var title: String? = null
        var size: ImageSize? = null
        var image: Image? = null
        var imageAlt: String? = null
        var imageDark: Image? = null
        var imageDarkAlt: String? = null
        var displayStyle: BackgroundStyle? = null
        var message: String? = null
        var link: Link? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws instead of falling back to the default, so
                // DisplayMode.Other is used only when the key is missing altogether.
                0 ->
                    displayCondition =
                        homePageBlockDisplayConditionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayCondition", "DisplayCondition", reader)

                1 ->
                    blockType =
                        homePageBlockTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("blockType", "BlockType", reader)

                // Nullable fields accept an explicit null and also stay null when their key is
                // absent.
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 ->
                    size =
                        homePageBlockSizeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size", "Size", reader)

                4 -> image = nullableImageAdapter.fromJson(reader)
                5 -> imageAlt = nullableStringAdapter.fromJson(reader)
                6 -> imageDark = nullableImageAdapter.fromJson(reader)
                7 -> imageDarkAlt = nullableStringAdapter.fromJson(reader)
                8 ->
                    displayStyle =
                        homePageBlockDisplayStyleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayStyle", "DisplayStyle", reader)

                9 -> message = nullableStringAdapter.fromJson(reader)
                10 -> link = nullableLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped together with
                    // their values, so extra fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object before the block is built.
        reader.endObject()
        // Every argument is passed explicitly, so the defaults are repeated here rather than taken
        // from the constructor. For example, an object with only Size and DisplayStyle yields
        // DisplayMode.Other, BlockType.Other and null for everything else. An object without Size
        // throws missingProperty, naming both size and Size.
        return HomePageBlock(
            displayCondition = displayCondition ?: DisplayMode.Other,
            blockType = blockType ?: BlockType.Other,
            title = title,
            size = size ?: throw Util.missingProperty("size", "Size", reader),
            image = image,
            imageAlt = imageAlt,
            imageDark = imageDark,
            imageDarkAlt = imageDarkAlt,
            displayStyle = displayStyle ?: throw Util.missingProperty("displayStyle", "DisplayStyle", reader),
            message = message,
            link = link,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomePageBlock?) {
        // Refuses a null block rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, whatever their values.
        writer.beginObject()
        writer.name("DisplayCondition")
        homePageBlockDisplayConditionAdapter.toJson(writer, value_.displayCondition)
        writer.name("BlockType")
        homePageBlockTypeAdapter.toJson(writer, value_.blockType)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("Size")
        homePageBlockSizeAdapter.toJson(writer, value_.size)
        writer.name("Image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("ImageAlt")
        nullableStringAdapter.toJson(writer, value_.imageAlt)
        writer.name("ImageDark")
        nullableImageAdapter.toJson(writer, value_.imageDark)
        writer.name("ImageDarkAlt")
        nullableStringAdapter.toJson(writer, value_.imageDarkAlt)
        writer.name("DisplayStyle")
        homePageBlockDisplayStyleAdapter.toJson(writer, value_.displayStyle)
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("Link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
