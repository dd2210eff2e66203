/*
 * Carries a player id, an access token and its lifetime in minutes as JSON-mapped Parcelable data,
 * every field nullable.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize data class PlayerAuthentication(
  @Json(name = "accessToken") val accessToken: String? = null,
  @Json(name = "playerId") val playerId: String? = null,
  @Json(name = "expiresInMinutes") val expiresInMinutes: Int? = null
) : Parcelable
