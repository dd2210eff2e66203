/*
 * A Moshi enum of text styles; any JSON string other than Primary, Secondary or LinkText decodes
 * to Other.
 */
package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "Other")
enum class TextStyle {
  @Json(name = "Primary")
  Primary,
  @Json(name = "Secondary")
  Secondary,
  @Json(name = "LinkText")
  LinkText,
  @Json(name = "Other")
  Other,
}
