/*
 * Converts an image reference between a one-key JSON object and Image. Reading skips every key
 * except "Id" and then requires it. Both a null Id and a missing Id raise an error. Writing emits
 * just that key.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>()
{

    private val options: JsonReader.Options =
	JsonReader.Options.of("Id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
								   "id")

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Image
    {
	var id: String? = null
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
		    // A JSON null is rejected at once, before the object is finished.
		    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
		}
	    }
	}
	reader.endObject()
	// Reached when no Id key appeared at all; for example {"Url":"x"} fails here after the Url
	// value was skipped.
	return Image(id ?: throw Util.missingProperty("id", "Id", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Image?)
    {
	if (value_ == null)
	{
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("Id")
	stringAdapter.toJson(writer, value_.id)
	writer.endObject()
    }
}
