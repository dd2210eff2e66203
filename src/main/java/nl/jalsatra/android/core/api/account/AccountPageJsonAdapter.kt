/*
 * Moshi adapter that maps `AccountPage` to and from a JSON object whose only known key is "items".
 * `fromJson` records whether "items" appeared in a bit mask. If it did, the plain constructor
 * builds the result; if not, a reflectively found defaults constructor lets `items` keep its
 * Kotlin default. That constructor is looked up once and cached for later calls.
 */
package nl.jalsatra.android.core.api.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountPageJsonAdapter(moshi: Moshi) : JsonAdapter<AccountPage>() {
    /**
     * Index 0 returned by `selectName` stands for "items".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val nullableArrayOfMenuItemAdapter: JsonAdapter<Array<MenuItem>?> =
            moshi.adapter(Types.arrayOf(MenuItem::class.java), emptySet(), "items")

    /**
     * Shared across threads; a race only repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountPage>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountPage").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountPage {
        var items: Array<MenuItem>? = null
        // Each cleared bit marks a parameter that was read; set bits fall back to defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableArrayOfMenuItemAdapter.fromJson(reader)
                    // Clears bit 0: -1 becomes -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means "items" was present, even as JSON null, so its read value is used directly.
        if (mask0 == -2) {
            return AccountPage(
                    items = items
            )
        }
        // Reached when "items" was absent (mask still -1); the defaults constructor takes the mask
        // and substitutes the default null.
        val localConstructor: Constructor<AccountPage> = this.constructorRef
                ?: AccountPage::class.java.getDeclaredConstructor(Array<MenuItem>::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the defaults constructor.
        return localConstructor.newInstance(items, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: AccountPage?) {
        if (value_ == null) {
            // Null pages are rejected here instead of being written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        // A null array is handed to the nullable adapter as null rather than skipped here.
        nullableArrayOfMenuItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
