package nl.jalsatra.android.core.openapi.infrastructure

import okhttp3.Response

typealias MultiValueMap = MutableMap<String, List<String>>

fun collectionDelimiter(collectionFormat: String) = when (collectionFormat) {
    "csv" -> ","
    "tsv" -> "\t"
    "pipe" -> "|"
    "space" -> " "
    else -> ""
}

/**
 * "multi" repeats the key once per item; the other formats join the items into one value.
 */
fun <T : Any?> toMultiValue(items: Collection<T>, collectionFormat: String, map: (item: T) -> String = { "$it" }): List<String> =
    when (collectionFormat) {
        "multi" -> items.map(map)
        else -> listOf(items.joinToString(separator = collectionDelimiter(collectionFormat), transform = map))
    }

val Response.isInformational: Boolean get() = code in 100..199

val Response.isClientError: Boolean get() = code in 400..499
