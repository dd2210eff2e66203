package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Personal details sent in an update of the account details.
 */
@Parcelize
data class PersonalDetailsUpdate(
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "birthDate")
    val birthDate: LocalDate? = null
) : Parcelable
