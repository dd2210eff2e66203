package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Model object used for registering an opt-in lead.
 */
@Parcelize
data class RegisterLeadOptInRequest (

    @Json(name = "leadDetails")
    val leadDetails: LeadDetails,

    @Json(name = "campaignDetails")
    val campaignDetails: LeadCampaignDetails,

    @Json(name = "leadPreferences")
    val leadPreferences: LeadPreferences,

    @Json(name = "contactDetails")
    val contactDetails: LeadOptInContactDetails,

    @Json(name = "marketingDetails")
    val marketingDetails: LeadMarketingDetails? = null

) : Parcelable
