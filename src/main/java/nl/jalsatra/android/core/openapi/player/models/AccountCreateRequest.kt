/*
 * Describes the JSON body for creating a player account: Moshi maps each property to the key in
 * its @Json name, and Parcelize lets the whole request, nested detail objects included, be passed
 * between Android components.
 */
package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The first five properties have no default and must be supplied. If termsAndConditionsAccepted is
 * left out when the request is built in code, it holds false, while the other optional fields hold
 * null.
 */
@Parcelize
data class AccountCreateRequest (

    @Json(name = "personalDetails")
    val personalDetails: PersonalDetailsCreate,

    @Json(name = "contactDetails")
    val contactDetails: ContactDetailsCreate,

    @Json(name = "paymentDetails")
    val paymentDetails: PaymentDetailsCreate,

    @Json(name = "password")
    val password: kotlin.String,

    @Json(name = "registrationSource")
    val registrationSource: kotlin.String,

    @Json(name = "marketingDetails")
    val marketingDetails: MarketingDetailsCreate? = null,

    @Json(name = "communicationPreferences")
    val communicationPreferences: CommunicationPreferencesCreate? = null,

    @Json(name = "registrationSourceBrand")
    val registrationSourceBrand: RegistrationSourceBrand? = null,

    @Json(name = "campaign")
    val campaign: kotlin.String? = null,

    @Json(name = "termsAndConditionsAccepted")
    val termsAndConditionsAccepted: kotlin.Boolean? = false

) : Parcelable
{

    /**
     * Values: EJP,KL,LDY,LTT,MJS,STL,NLO
     */

    enum class RegistrationSourceBrand(val value: kotlin.String){

        @Json(name = "EJP")
        EJP("EJP"),

        @Json(name = "KL")
        KL("KL"),

        @Json(name = "LDY")
        LDY("LDY"),

        @Json(name = "LTT")
        LTT("LTT"),

        @Json(name = "MJS")
        MJS("MJS"),

        @Json(name = "STL")
        STL("STL"),

        @Json(name = "NLO")
        NLO("NLO");

    }
}
