/*
 * Converts a homepage explanation between its JSON object form, keyed "Title", "Message" and
 * "Link", and the HomePageExplanation value. Reading matches each name against a fixed option
 * table by index and fills local slots. The required ones are checked only after the object
 * closes, so key order does not matter. Writing emits the same three keys in a fixed order, with
 * each value handled by an adapter taken from the shared Moshi instance.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class HomePageExplanationJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageExplanation>()
{

    /**
     * The index of each name here is what the when branches in fromJson switch on: 0 Title, 1
     * Message, 2 Link.
     */
    private val options: JsonReader.Options =
	JsonReader.Options.of("Title", "Message", "Link")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
								   "title")
    private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
									"link")

    override fun toString(): String = "GeneratedJsonAdapter(HomePageExplanation)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomePageExplanation
    {
	var title: String? = null
	var message: String? = null
	var link: Link? = null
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
		    // An explicit JSON null for Title fails here, while an absent Title fails only after
		    // endObject below.
		    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
		}
		1 -> {
		    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
		}
		2 -> {
		    // Link may be absent or null; either way the explanation is built with a null link.
		    link = nullableLinkAdapter.fromJson(reader)
		}
	    }
	}
	reader.endObject()
	return HomePageExplanation(title ?: throw Util.missingProperty("title", "Title", reader),
				   message ?: throw Util.missingProperty("message", "Message", reader), link)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomePageExplanation?)
    {
	if (value_ == null)
	{
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("Title")
	stringAdapter.toJson(writer, value_.title)
	writer.name("Message")
	stringAdapter.toJson(writer, value_.message)
	writer.name("Link")
	nullableLinkAdapter.toJson(writer, value_.link)
	writer.endObject()
    }
}
