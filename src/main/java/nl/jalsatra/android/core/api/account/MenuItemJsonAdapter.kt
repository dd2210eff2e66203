/*
 * Converts MenuItem objects to and from JSON objects with Moshi. The options table turns each JSON
 * key into an index that picks a branch in fromJson, and per-field adapters obtained from Moshi at
 * construction decode and encode each value. Reading collects the fields into nullable locals and
 * skips unknown keys. It fails on a null or absent name, icon, url, authentication or displayItem.
 * Writing emits the keys in the same order as options, and subItems recurses into MenuItem through
 * the list adapter.
 */
package nl.jalsatra.android.core.api.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON adapter for [MenuItem].
 */
internal class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    /**
     * The position of each name is the index that selectName returns, so the order must match the
     * branches 0 to 8 in fromJson; reordering these names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "itemType",
        "icon",
        "url",
        "authentication",
        "displayItem",
        "presentation",
        "hideItem",
        "subItems"
    )
    /**
     * One String adapter serves both name and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableItemTypeAdapter: JsonAdapter<MenuItem.ItemType?> = moshi.adapter(MenuItem.ItemType::class.java, emptySet(), "itemType")
    private val iconAdapter: JsonAdapter<MenuItem.MenuIcon> = moshi.adapter(MenuItem.MenuIcon::class.java, emptySet(), "icon")
    private val authenticationAdapter: JsonAdapter<MenuItem.Authentication> = moshi.adapter(MenuItem.Authentication::class.java, emptySet(), "authentication")
    private val displayItemAdapter: JsonAdapter<MenuItem.DisplayItem> = moshi.adapter(MenuItem.DisplayItem::class.java, emptySet(), "displayItem")
    private val nullablePresentationAdapter: JsonAdapter<MenuItem.Presentation?> = moshi.adapter(MenuItem.Presentation::class.java, emptySet(), "presentation")
    private val nullableHideItemAdapter: JsonAdapter<MenuItem.HideItem?> = moshi.adapter(MenuItem.HideItem::class.java, emptySet(), "hideItem")
    /**
     * Builds the type List<MenuItem> so that Moshi returns a list adapter whose elements are
     * decoded by a MenuItem adapter, which lets subItems nest to any depth the input has.
     */
    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MenuItem::class.java
        ), emptySet(), "subItems"
    )

    /**
     * Every field starts as null so that, after the loop, a key that never appeared can be told
     * apart from one that was read.
     */
    override fun fromJson(reader: JsonReader): MenuItem? {
        var name: String? = null
        var itemType: MenuItem.ItemType? = null
        var icon: MenuItem.MenuIcon? = null
        var url: String? = null
        var authentication: MenuItem.Authentication? = null
        var displayItem: MenuItem.DisplayItem? = null
        var presentation: MenuItem.Presentation? = null
        var hideItem: MenuItem.HideItem? = null
        var subItems: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, before the rest of the
                // object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // itemType, presentation, hideItem and subItems accept null and stay null when
                // absent.
                1 -> itemType = nullableItemTypeAdapter.fromJson(reader)
                2 -> icon = iconAdapter.fromJson(reader) ?: throw unexpectedNull("icon", "icon", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                4 -> authentication = authenticationAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                            "authentication",
                            "authentication",
                            reader
                        )
                5 -> displayItem = displayItemAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                            "displayItem",
                            "displayItem",
                            reader
                        )
                6 -> presentation = nullablePresentationAdapter.fromJson(reader)
                7 -> hideItem = nullableHideItemAdapter.fromJson(reader)
                8 -> subItems = nullableListOfMenuItemAdapter.fromJson(reader)
                -1 -> {
                    // Drops both the unknown key and its whole value, including nested objects, so
                    // extra keys from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that was never present fails here. For example, {"name":"A"} passes the
        // loop but throws on icon.
        return MenuItem(
            name = name ?: throw missingProperty("name", "name", reader),
            itemType = itemType,
            icon = icon ?: throw missingProperty("icon", "icon", reader),
            url = url ?: throw missingProperty("url", "url", reader),
            authentication = authentication
                ?: throw missingProperty("authentication", "authentication", reader),
            displayItem = displayItem ?: throw missingProperty("displayItem", "displayItem", reader),
            presentation = presentation,
            hideItem = hideItem,
            subItems = subItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        if (value_ == null) {
            // This adapter rejects a null root value; null-tolerant writing needs the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("itemType")
        nullableItemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("authentication")
        authenticationAdapter.toJson(writer, value_.authentication)
        writer.name("displayItem")
        displayItemAdapter.toJson(writer, value_.displayItem)
        writer.name("presentation")
        nullablePresentationAdapter.toJson(writer, value_.presentation)
        writer.name("hideItem")
        nullableHideItemAdapter.toJson(writer, value_.hideItem)
        writer.name("subItems")
        nullableListOfMenuItemAdapter.toJson(writer, value_.subItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItem)"
    }
}
