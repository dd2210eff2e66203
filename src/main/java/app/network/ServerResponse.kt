/*
 * Raw HTTP result whose body stream the caller consumes; isJsonContent matches the Content-Type
 * name and value case-insensitively.
 */
package app.network

import java.io.InputStream
import java.util.Locale

data class ServerResponse(
    val statusCode: Int,
    val body: InputStream,
    val headers: Map<String, List<String>>
) {
    fun isJsonContent() = headers
        .mapKeys { it.key.lowercase(Locale.getDefault()) }["content-type"]?.any { it.contains("application/json", true) } ?: false
}
