package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Contact details sent in an update of the account details.
 */
@Parcelize
data class ContactDetailsUpdate(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "address")
    val address: AddressDetails? = null
) : Parcelable
