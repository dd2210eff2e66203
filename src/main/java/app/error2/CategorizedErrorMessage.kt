/*
 * Parses an error string as a JSON object with message, category and code fields. Input that is
 * null, blank or unparseable becomes the message itself, with category and code left null.
 */
package app.error2

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import logging.AppLogger

data class CategorizedErrorMessage(val message: String? = null, val category: String? = null, val code: String? = null) {

    companion object {
        /**
         * Built once per process with the reflective Kotlin adapter registered, and shared by every
         * parse.
         */
        val moshi: Moshi = Moshi.Builder().apply {
            add(KotlinJsonAdapterFactory())
        }.build()
        val adapter: JsonAdapter<CategorizedErrorMessage> = moshi.adapter(CategorizedErrorMessage::class.java)
        /**
         * Blank input skips parsing, so "  " yields a message of "  " with null category and code.
         */
        fun createInstance(errorMessage: String?): CategorizedErrorMessage = if (errorMessage == null || errorMessage.isBlank()) {
            CategorizedErrorMessage(errorMessage, null, null)
        } else try {
            // fromJson returns null for the JSON literal null, which also falls back to the raw
            // text.
            adapter.fromJson(errorMessage) ?: CategorizedErrorMessage(errorMessage, null, null)
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers always get a result.
            AppLogger.instance.error(e, "Unable to parse error: $errorMessage from json!")
            CategorizedErrorMessage(errorMessage, null, null)
        }
    }
}
