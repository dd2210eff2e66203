/*
 * A Moshi enum of block types; any unrecognised JSON string decodes to Other.
 */
package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class BlockType {
  @Json(name = "ContentBlock")
  ContentBlock,
  @Json(name = "Other")
  Other,
}
