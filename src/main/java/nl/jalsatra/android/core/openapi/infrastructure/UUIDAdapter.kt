/*
 * Moshi adapter, registered in Serializer, converting JSON strings to UUID and back.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UUIDAdapter {
    /**
     * UUID.fromString throws IllegalArgumentException on a string that isn't a UUID.
     */
    @FromJson
    fun fromJson(s: String) = UUID.fromString(s)

    @ToJson
    fun toJson(uuid: UUID) = uuid.toString()
}
