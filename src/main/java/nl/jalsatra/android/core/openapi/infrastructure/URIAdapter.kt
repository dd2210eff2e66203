/*
 * Moshi adapter, registered in Serializer, that reads JSON strings as URI and writes them back.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.net.URI

class URIAdapter {
    /**
     * URI.create throws IllegalArgumentException on a malformed string.
     */
    @FromJson
    fun fromJson(s: String) = URI.create(s)

    @ToJson
    fun toJson(uri: URI) = uri.toString()
}
