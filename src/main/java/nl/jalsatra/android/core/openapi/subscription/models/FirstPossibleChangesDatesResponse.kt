/*
 * Holds four optional dates that Moshi reads from JSON keys of the same names. For financial
 * changes and for non-financial changes, each pairs a last registration date with the first draw
 * date after it.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Every field defaults to null, so a key missing from the JSON leaves that date null; Parcelize
 * generates the Parcelable code.
 */
@Parcelize
data class FirstPossibleChangesDatesResponse(
    @Json(name = "lastPossibleRegistrationDateForFinancialChanges")
    val lastPossibleRegistrationDateForFinancialChanges: LocalDate? = null,

    @Json(name = "firstDrawDateAfterLastPossibleFinancialChangeRegistration")
    val firstDrawDateAfterLastPossibleFinancialChangeRegistration: LocalDate? = null,

    @Json(name = "lastPossibleRegistrationDateForNonFinancialChanges")
    val lastPossibleRegistrationDateForNonFinancialChanges: LocalDate? = null,

    @Json(name = "firstDrawDateAfterLastPossibleNonFinancialChangeRegistration")
    val firstDrawDateAfterLastPossibleNonFinancialChangeRegistration: LocalDate? = null,
) : Parcelable
