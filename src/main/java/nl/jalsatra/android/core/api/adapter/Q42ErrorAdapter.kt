package nl.jalsatra.android.core.api.adapter

import app.error2.ErrorWithCode
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class Q42ErrorAdapter {

    @FromJson
    fun fromJson(reader: JsonReader, stringDelegate: JsonAdapter<String>, intDelegate: JsonAdapter<Int>): ErrorWithCode {
        // Skip the value when it is not an object
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            // Non-objects carry no error details, so they end in Unknown.
            reader.skipValue()
            return ErrorWithCode(null, ErrorWithCode.LoginErrorCode.Unknown)
        }

        // Numbers come back as Double here, so intDelegate converts values like 4402.0 to Int.
        val data: Map<String, Any?>? = reader.readJsonValue() as? Map<String, Any?>

        if (data != null) {
            // Map known error codes; anything else is unknown
            val numericCode = intDelegate.fromJsonValue(data["errorCode"])
            // Codes other than these three, or a missing errorCode, map to Unknown.
            val mappedError = when (numericCode) {
                4402 -> ErrorWithCode.LoginErrorCode.InvalidCredentialsProvided
                1113 -> ErrorWithCode.LoginErrorCode.InvalidAccount
                42017 -> ErrorWithCode.LoginErrorCode.InvalidBarcode
                else -> ErrorWithCode.LoginErrorCode.Unknown
            }
            // A missing message gives a null message in the result.
            val errorMessage = stringDelegate.fromJsonValue(data["message"])
            return ErrorWithCode(errorMessage, mappedError)
        }

        // Not reached: a JSON object always reads as a map.
        return ErrorWithCode(null, ErrorWithCode.LoginErrorCode.Unknown)
    }

    /**
     * Only decoding is supported; any attempt to serialize an error throws.
     */
    @ToJson
    fun toJson(@Suppress("UNUSED_PARAMETER") writer: JsonWriter, q42Error: ErrorWithCode) {
        // Writing errors is not supported
        throw RuntimeException("Converting errors to JSON is not supported!")
    }
}
