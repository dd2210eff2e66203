package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Information about the player
 *
 * @param `firstName` First name of a player
 * @param `nickName` Nickname given by player
 * @param `ageValidation` Validation method applied to assert the user's age
 */
@Parcelize
data class PersonalDetails (
    @Json(name = "firstName")
    val `firstName`: kotlin.String? = null,
    @Json(name = "initials")
    val `initials`: kotlin.String? = null,
    @Json(name = "middleName")
    val `middleName`: kotlin.String? = null,
    @Json(name = "lastName")
    val `lastName`: kotlin.String? = null,
    /* Nickname given by player */
    @Json(name = "nickName")
    val `nickName`: kotlin.String? = null,
    @Json(name = "shortName")
    val `shortName`: kotlin.String? = null,
    @Json(name = "gender")
    val `gender`: Gender? = null,
    @Json(name = "birthDate")
    val `birthDate`: LocalDate? = null,
    /* Validation method applied to assert the user's age */
    @Json(name = "ageValidation")
    val `ageValidation`: PersonalDetails.AgeValidation? = null,
    @Json(name = "ageValidationDate")
    val `ageValidationDate`: OffsetDateTime? = null
) : Parcelable {

    /**
     * Values: NOTVALIDATED,VALIDATE_TRUE,VALIDATE_FALSE
     */
    enum class AgeValidation(val value: kotlin.String) {
        @Json(name = "NOTVALIDATED")
        NOTVALIDATED("NOTVALIDATED"),
        /**
         * VALIDATE_TRUE and VALIDATE_FALSE are distinct outcomes from NOTVALIDATED, so a null
         * field means the server sent no validation at all.
         */
        @Json(name = "VALIDATE_TRUE")
        VALIDATE_TRUE("VALIDATE_TRUE"),
        /**
         * Adding a server value requires a new constant here, otherwise parsing the whole
         * PersonalDetails object fails.
         */
        @Json(name = "VALIDATE_FALSE")
        VALIDATE_FALSE("VALIDATE_FALSE");
    }

}
