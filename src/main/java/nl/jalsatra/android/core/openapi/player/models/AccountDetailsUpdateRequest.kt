package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Request object for an update of the account details
 *
 * @constructor create an instance of an [AccountDetailsUpdateRequest]
 * @param personalDetails The personal details [PersonalDetailsUpdate]
 * @param paymentDetails The payment details [PaymentDetailsUpdate]
 * @param contactDetails The contact details [ContactDetailsUpdate]
 */
@Parcelize
data class AccountDetailsUpdateRequest(
    /** gets the personalDetails */
    @Json(name = "personalDetails")
    val personalDetails: PersonalDetailsUpdate? = null,
    /** gets the paymentDetails */
    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetailsUpdate? = null,
    /** gets the contactDetails */
    @Json(name = "contactDetails")
    val contactDetails: ContactDetailsUpdate? = null
) : Parcelable
