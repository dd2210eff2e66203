/*
 * Converts the homepage CMS payload between JSON and HomePage. fromJson reads every recognised key
 * into a nullable local and skips anything else. It matches names against the option table by
 * index, then passes all nine values positionally to the HomePage constructor. No field is
 * required, so an empty object yields a HomePage whose fields are all null. toJson writes the nine
 * keys in the same order as the table.
 */
package nl.jalsatra.android.core.api.cms.homepage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

internal class HomePageJsonAdapter(moshi: Moshi) : JsonAdapter<HomePage>()
{

    /**
     * Position in this table is the index the when in fromJson matches: "HomepageHeader" is 0 and
     * "Blocks" is 8, so the names and branches must change together.
     */
    private val options: JsonReader.Options =
	JsonReader.Options.of("HomepageHeader", "HomepageSubHeader",
				   "HomepageVisual", "HomepageVisualAlt", "HomepageVisualDark", "HomepageVisualDarkAlt",
				   "BuyButtonText", "Popularchoice", "Blocks")
    /**
     * One nullable string adapter is shared by all six text keys, and one image adapter below by
     * both visuals.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
	moshi.adapter(String::class.java, emptySet(), "homepageHeader")
    private val nullableImageAdapter: JsonAdapter<Image?> =
	moshi.adapter(Image::class.java, emptySet(), "homepageVisual")
    /**
     * The element type is built at runtime because List<HomePageBlock> loses its type argument to
     * erasure; the list itself may be null or absent.
     */
    private val nullableListOfHomePageBlockAdapter: JsonAdapter<List<HomePageBlock>?> =
	moshi.adapter(Types.newParameterizedType(List::class.java, HomePageBlock::class.java), emptySet(), "blocks")

    override fun toString(): String = "GeneratedJsonAdapter(HomePage)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomePage
    {
	var homepageHeader: String? = null
	var homepageSubHeader: String? = null
	var homepageVisual: Image? = null
	var homepageVisualAlt: String? = null
	var homepageVisualDark: Image? = null
	var homepageVisualDarkAlt: String? = null
	var buyButtonText: String? = null
	var popularchoice: String? = null
	var blocks: List<HomePageBlock>? = null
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
		    homepageHeader = nullableStringAdapter.fromJson(reader)
		}
		1 -> {
		    homepageSubHeader = nullableStringAdapter.fromJson(reader)
		}
		2 -> {
		    homepageVisual = nullableImageAdapter.fromJson(reader)
		}
		3 -> {
		    homepageVisualAlt = nullableStringAdapter.fromJson(reader)
		}
		4 -> {
		    homepageVisualDark = nullableImageAdapter.fromJson(reader)
		}
		5 -> {
		    homepageVisualDarkAlt = nullableStringAdapter.fromJson(reader)
		}
		6 -> {
		    buyButtonText = nullableStringAdapter.fromJson(reader)
		}
		7 -> {
		    popularchoice = nullableStringAdapter.fromJson(reader)
		}
		8 -> {
		    blocks = nullableListOfHomePageBlockAdapter.fromJson(reader)
		}
	    }
	}
	reader.endObject()
	// Arguments are positional, so their order must track the HomePage constructor's parameter
	// order; a key that never appeared stays null.
	return HomePage(homepageHeader, homepageSubHeader, homepageVisual, homepageVisualAlt, homepageVisualDark,
			homepageVisualDarkAlt, buyButtonText, popularchoice, blocks)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomePage?)
    {
	if (value_ == null)
	{
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("HomepageHeader")
	nullableStringAdapter.toJson(writer, value_.homepageHeader)
	writer.name("HomepageSubHeader")
	nullableStringAdapter.toJson(writer, value_.homepageSubHeader)
	writer.name("HomepageVisual")
	nullableImageAdapter.toJson(writer, value_.homepageVisual)
	writer.name("HomepageVisualAlt")
	nullableStringAdapter.toJson(writer, value_.homepageVisualAlt)
	writer.name("HomepageVisualDark")
	nullableImageAdapter.toJson(writer, value_.homepageVisualDark)
	writer.name("HomepageVisualDarkAlt")
	nullableStringAdapter.toJson(writer, value_.homepageVisualDarkAlt)
	writer.name("BuyButtonText")
	nullableStringAdapter.toJson(writer, value_.buyButtonText)
	writer.name("Popularchoice")
	nullableStringAdapter.toJson(writer, value_.popularChoiceText)
	writer.name("Blocks")
	nullableListOfHomePageBlockAdapter.toJson(writer, value_.blocks)
	writer.endObject()
    }
}
