package models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * The kind of a home-page link; unknown JSON values decode to Other.
 */
@FallbackEnum(name = "Other")
enum class LinkType {
  @Json(name = "Primary")
  Primary,
  @Json(name = "Secondary")
  Secondary,
  @Json(name = "LinkText")
  LinkText,
  @Json(name = "Other")
  Other,
}
