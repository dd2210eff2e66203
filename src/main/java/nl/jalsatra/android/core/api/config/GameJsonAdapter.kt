/*
 * Converts between a Game and its JSON object form using Moshi. The constructor fetches one
 * delegate adapter per value type from the given Moshi instance, and fields of the same type share
 * one delegate. Reading walks the object's keys once and matches each key against a fixed name
 * table by index. It stores each value in a local variable and skips unknown keys. Only after the
 * closing brace does it check that every required field arrived, and then it builds the Game.
 * Writing emits all eighteen keys in the same order as the name table.
 */
package nl.jalsatra.android.core.api.config

import app.config.Draws
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameJsonAdapter(moshi: Moshi) : JsonAdapter<Game>() {
    /**
     * Key names for selectName. Each position in this list is the index that a when branch in
     * fromJson handles, so inserting or reordering a name means renumbering those branches. A name
     * that is not in this list makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "homeEntry1", "homeEntry2", "homeEntry3", "defaultNumberCountOnTicket",
        "maxTicketsPerOrder", "maxTicketsPerOrderRetail", "maxDrawsPerOrderRetail",
        "walletDepositOptions", "disclaimer", "disclaimerFor8Or9Correct",
        "disclaimerFor10Correct", "countdownInterval", "drawResultsInterval",
        "gamblingTax", "license", "maxAmountPerOrder", "vouchersEnabled", "draws"
    )

    /**
     * Shared by all three home entries. The name passed here is only the first field that uses
     * this adapter.
     */
    private val homeEntryAdapter: JsonAdapter<Game.HomeEntry> = moshi.adapter(Game.HomeEntry::class.java, emptySet(), "homeEntry1")
    /**
     * Primitive int adapter, shared by the five Int fields: defaultNumberCountOnTicket, the three
     * order limits and countdownInterval.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "defaultNumberCountOnTicket")
    /**
     * Array of boxed Int, matching the Array<Int> type of walletDepositOptions.
     */
    private val arrayOfIntAdapter: JsonAdapter<Array<Int>> = moshi.adapter(Util.GenericArrayTypeImpl(Int::class.javaObjectType), emptySet(), "walletDepositOptions")
    /**
     * Shared by all five string fields, from disclaimer through license.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "disclaimer")
    /**
     * Primitive long adapter, used only for drawResultsInterval.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "drawResultsInterval")
    /**
     * Uses the boxed type so a JSON null reads as a Kotlin null instead of failing. It serves
     * maxAmountPerOrder, the only optional Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "maxAmountPerOrder")
    /**
     * Boxed Boolean for vouchersEnabled, the only optional Boolean, so null is accepted in both
     * directions.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vouchersEnabled")
    private val drawsAdapter: JsonAdapter<Draws> = moshi.adapter(Draws::class.java, emptySet(), "draws")

    /**
     * Expects the reader to be positioned at a JSON object. An explicit null for a required field
     * fails as soon as it is read, with unexpectedNull. An absent required key fails only after
     * the whole object has been consumed, with missingProperty.
     */
    override fun fromJson(reader: JsonReader): Game {
        // Each local starts as null, which means the key has not been seen yet. If a key appears
        // twice, the later value wins because each branch overwrites the local.
        var homeEntry1: Game.HomeEntry? = null
        var homeEntry2: Game.HomeEntry? = null
        var homeEntry3: Game.HomeEntry? = null
        var defaultNumberCountOnTicket: Int? = null
        var maxTicketsPerOrder: Int? = null
        var maxTicketsPerOrderRetail: Int? = null
        var maxDrawsPerOrderRetail: Int? = null
        var walletDepositOptions: Array<Int>? = null
        var disclaimer: String? = null
        var disclaimerFor8Or9Correct: String? = null
        var disclaimerFor10Correct: String? = null
        var countdownInterval: Int? = null
        var drawResultsInterval: Long? = null
        var gamblingTax: String? = null
        var license: String? = null
        var maxAmountPerOrder: Long? = null
        var vouchersEnabled: Boolean? = null
        var draws: Draws? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field rejects an explicit JSON null at once, and the error names the
                // field.
                0 -> homeEntry1 = homeEntryAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("homeEntry1", "homeEntry1", reader)
                }

                1 -> homeEntry2 = homeEntryAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("homeEntry2", "homeEntry2", reader)
                }

                2 -> homeEntry3 = homeEntryAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("homeEntry3", "homeEntry3", reader)
                }

                3 -> defaultNumberCountOnTicket =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "defaultNumberCountOnTicket",
                        "defaultNumberCountOnTicket",
                        reader
                    )

                4 -> maxTicketsPerOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxTicketsPerOrder",
                    "maxTicketsPerOrder",
                    reader
                )

                5 -> maxTicketsPerOrderRetail = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxTicketsPerOrderRetail",
                    "maxTicketsPerOrderRetail",
                    reader
                )

                6 -> maxDrawsPerOrderRetail =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxDrawsPerOrderRetail",
                        "maxDrawsPerOrderRetail",
                        reader
                    )

                7 -> walletDepositOptions = arrayOfIntAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "walletDepositOptions",
                        "walletDepositOptions",
                        reader
                    )
                }

                8 -> disclaimer = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
                }

                9 -> disclaimerFor8Or9Correct = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "disclaimerFor8Or9Correct",
                        "disclaimerFor8Or9Correct",
                        reader
                    )
                }

                10 -> disclaimerFor10Correct = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "disclaimerFor10Correct",
                        "disclaimerFor10Correct",
                        reader
                    )
                }

                11 -> countdownInterval =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countdownInterval",
                        "countdownInterval",
                        reader
                    )

                12 -> drawResultsInterval =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "drawResultsInterval",
                        "drawResultsInterval",
                        reader
                    )

                13 -> gamblingTax = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("gamblingTax", "gamblingTax", reader)
                }

                14 -> license = stringAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("license", "license", reader)
                }

                // The two optional fields keep whatever the nullable adapters return. An explicit
                // null and an absent key both leave them null.
                15 -> maxAmountPerOrder = nullableLongAdapter.fromJson(reader)
                16 -> vouchersEnabled = nullableBooleanAdapter.fromJson(reader)
                17 -> draws = drawsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "draws",
                    "draws",
                    reader
                )

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value. Together the two calls drop the whole entry, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The required-field checks below run only after this point.
        reader.endObject()

        // Each check throws for an absent key and also lets Kotlin smart-cast the local to
        // non-null for the constructor call. For example, an object that contains every key except
        // draws is read to the end and then fails at the draws check. maxAmountPerOrder and
        // vouchersEnabled are not checked, so they may remain null.
        homeEntry1 ?: throw Util.missingProperty("homeEntry1", "homeEntry1", reader)
        homeEntry2 ?: throw Util.missingProperty("homeEntry2", "homeEntry2", reader)
        homeEntry3 ?: throw Util.missingProperty("homeEntry3", "homeEntry3", reader)
        defaultNumberCountOnTicket ?: throw Util.missingProperty(
            "defaultNumberCountOnTicket",
            "defaultNumberCountOnTicket",
            reader
        )
        maxTicketsPerOrder ?: throw Util.missingProperty(
            "maxTicketsPerOrder",
            "maxTicketsPerOrder",
            reader
        )
        maxTicketsPerOrderRetail ?: throw Util.missingProperty(
            "maxTicketsPerOrderRetail",
            "maxTicketsPerOrderRetail",
            reader
        )
        maxDrawsPerOrderRetail ?: throw Util.missingProperty(
            "maxDrawsPerOrderRetail",
            "maxDrawsPerOrderRetail",
            reader
        )
        walletDepositOptions ?: throw Util.missingProperty(
            "walletDepositOptions",
            "walletDepositOptions",
            reader
        )
        disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader)
        disclaimerFor8Or9Correct ?: throw Util.missingProperty(
            "disclaimerFor8Or9Correct",
            "disclaimerFor8Or9Correct",
            reader
        )
        disclaimerFor10Correct ?: throw Util.missingProperty(
            "disclaimerFor10Correct",
            "disclaimerFor10Correct",
            reader
        )
        countdownInterval ?: throw Util.missingProperty(
            "countdownInterval",
            "countdownInterval",
            reader
        )
        drawResultsInterval ?: throw Util.missingProperty(
            "drawResultsInterval",
            "drawResultsInterval",
            reader
        )
        gamblingTax ?: throw Util.missingProperty("gamblingTax", "gamblingTax", reader)
        license ?: throw Util.missingProperty("license", "license", reader)
        draws ?: throw Util.missingProperty("draws", "draws", reader)

        // Every required value is non-null at this point, and the two optional ones pass through
        // exactly as they were read.
        return Game(
            homeEntry1 = homeEntry1,
            homeEntry2 = homeEntry2,
            homeEntry3 = homeEntry3,
            defaultNumberCountOnTicket = defaultNumberCountOnTicket,
            maxTicketsPerOrder = maxTicketsPerOrder,
            maxTicketsPerOrderRetail = maxTicketsPerOrderRetail,
            maxDrawsPerOrderRetail = maxDrawsPerOrderRetail,
            walletDepositOptions = walletDepositOptions,
            disclaimer = disclaimer,
            disclaimerFor8Or9Correct = disclaimerFor8Or9Correct,
            disclaimerFor10Correct = disclaimerFor10Correct,
            countdownInterval = countdownInterval,
            drawResultsInterval = drawResultsInterval,
            gamblingTax = gamblingTax,
            license = license,
            maxAmountPerOrder = maxAmountPerOrder,
            vouchersEnabled = vouchersEnabled,
            draws = draws
        )
    }

    /**
     * A null Game is rejected instead of being written as JSON null, and the message points
     * callers to nullSafe(). Every field is written, in name-table order, including the two
     * nullable ones through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Game?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("homeEntry1"); homeEntryAdapter.toJson(writer, value_.homeEntry1)
        writer.name("homeEntry2"); homeEntryAdapter.toJson(writer, value_.homeEntry2)
        writer.name("homeEntry3"); homeEntryAdapter.toJson(writer, value_.homeEntry3)
        writer.name("defaultNumberCountOnTicket")
        intAdapter.toJson(writer, value_.defaultNumberCountOnTicket)
        writer.name("maxTicketsPerOrder")
        intAdapter.toJson(writer, value_.maxTicketsPerOrder)
        writer.name("maxTicketsPerOrderRetail")
        intAdapter.toJson(writer, value_.maxTicketsPerOrderRetail)
        writer.name("maxDrawsPerOrderRetail")
        intAdapter.toJson(writer, value_.maxDrawsPerOrderRetail)
        writer.name("walletDepositOptions")
        arrayOfIntAdapter.toJson(writer, value_.walletDepositOptions)
        writer.name("disclaimer"); stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("disclaimerFor8Or9Correct")
        stringAdapter.toJson(writer, value_.disclaimerFor8Or9Correct)
        writer.name("disclaimerFor10Correct")
        stringAdapter.toJson(writer, value_.disclaimerFor10Correct)
        writer.name("countdownInterval")
        intAdapter.toJson(writer, value_.countdownInterval)
        writer.name("drawResultsInterval")
        longAdapter.toJson(writer, value_.drawResultsInterval)
        writer.name("gamblingTax"); stringAdapter.toJson(writer, value_.gamblingTax)
        writer.name("license"); stringAdapter.toJson(writer, value_.license)
        writer.name("maxAmountPerOrder")
        nullableLongAdapter.toJson(writer, value_.maxAmountPerOrder)
        writer.name("vouchersEnabled")
        nullableBooleanAdapter.toJson(writer, value_.vouchersEnabled)
        writer.name("draws"); drawsAdapter.toJson(writer, value_.draws)
        writer.endObject()
    }

    /**
     * The capacity of 26 equals the length of the appended text.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Game)") }
}
