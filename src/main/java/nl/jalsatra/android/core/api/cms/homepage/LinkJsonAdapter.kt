/*
 * Converts Link between JSON with keys "Title", "Url", "Type" and "Explanation" and the Link
 * value. fromJson collects each recognised key into a nullable local, skips unknown keys, and
 * builds the Link after the object closes. toJson writes all four keys in the same order. The
 * nested explanation and the LinkType values go to adapters resolved from the shared Moshi
 * instance, so their JSON shape is decided there.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import models.LinkType

internal class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>()
{

    /**
     * Indices 0 to 3 follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options =
	JsonReader.Options.of("Title", "Url", "Type","Explanation")
    private val nullableStringAdapter: JsonAdapter<String?> =
	moshi.adapter(String::class.java, emptySet(), "text")
    private val linkTypeAdapter: JsonAdapter<LinkType> =
	moshi.adapter(LinkType::class.java, emptySet(), "type")
    private val nullableHomePageExplanationAdapter: JsonAdapter<HomePageExplanation?> =
	moshi.adapter(HomePageExplanation::class.java, emptySet(), "explanation")

    override fun toString(): String = "GeneratedJsonAdapter(Link)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Link
    {
	var text: String? = null
	var url: String? = null
	var type: LinkType? = null
	var explanation: HomePageExplanation? = null
	reader.beginObject()
	while (reader.hasNext())
	{
	    when (reader.selectName(options))
	    {
		-1 -> {
		    // Unknown name, skip it.
		    reader.skipName()
		    reader.skipValue()
		}
		0 -> {
		    text = nullableStringAdapter.fromJson(reader)
		}
		1 -> {
		    url = nullableStringAdapter.fromJson(reader)
		}
		2 -> {
		    // Type may be absent but not an explicit null: {"Type":null} throws here, while
		    // omitting Type gives LinkType.Other.
		    type = linkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
		}
		3 -> {
		    // Parsed with the explanation adapter, whose own Link field can hold a further Link.
		    explanation = nullableHomePageExplanationAdapter.fromJson(reader)
		}
	    }
	}
	reader.endObject()
	// A missing "Type" falls back to the constructor's default.
	return Link(text, url, type ?: LinkType.Other, explanation)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Link?)
    {
	if (value_ == null)
	{
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("Title")
	nullableStringAdapter.toJson(writer, value_.text)
	writer.name("Url")
	nullableStringAdapter.toJson(writer, value_.url)
	writer.name("Type")
	// Type is always written, so a round trip keeps Other even where the source JSON omitted it.
	linkTypeAdapter.toJson(writer, value_.type)
	writer.name("Explanation")
	nullableHomePageExplanationAdapter.toJson(writer, value_.explanation)
	writer.endObject()
    }
}
