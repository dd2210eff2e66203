/*
 * Describes one bonus a player could get, with its id, name, code, description, group, trigger
 * type and start and stop times. Each field maps to the same-named JSON key and may be null.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize data class PotentialBonus(
  @Json(name = "id") val id: String? = null,
  @Json(name = "triggerType") val triggerType: TriggerType? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "bonusCode") val bonusCode: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "group") val group: BonusGroupInfo? = null,
  @Json(name = "start") val start: OffsetDateTime? = null,
  @Json(name = "stop") val stop: OffsetDateTime? = null
) : Parcelable
