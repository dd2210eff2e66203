package nl.jalsatra.android.core.openapi.player.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Verstuurd een bericht via een speler's contactformulier
 * @param emailAddress Het emailadres van de client die het contactformulier verzonden heeft
 * @param subject Het onderwerp (hoofd)
 * @param question De vraag van de client
 * @param gender Het geslacht van de persoon die het contactformulier heeft ingevuld
 * @param firstName De voornaam van de persoon die het contactformulier heeft ingevuld
 * @param prefix Het tussenvoegsel van de persoon die het contactformulier heeft ingevuld
 * @param lastName De achternaam van de persoon die het contactformulier heeft ingevuld
 * @param postalCode De postcode van de persoon die het contactformulier heeft ingevuld
 * @param houseNumber Het huisnummer van de persoon die het contactformulier heeft ingevuld
 * @param houseNumberExtension De toevoeging van het huisnummer van de persoon die het contactformulier heeft ingevuld
 * @param phoneNumber Het telefoonnummer van de persoon die het contactformulier heeft ingevuld
 * @param secondarySubject Het onderwerp (sub)
 * @param subjectCaseCode De product code die het onderwerp identificeert
 * @param subjectCaseType Het sub-onderwerp die de vraag van de klant aanduidt
 */@Parcelize
data class SendContactFormRequest (
    /* Het emailadres van de client die het contactformulier verzonden heeft */
    @Json(name = "emailAddress")
    val emailAddress: kotlin.String,

    /* Het onderwerp (hoofd) */
    @Json(name = "subject")
    val subject: kotlin.String,

    /* De vraag van de client */
    @Json(name = "question")
    val question: kotlin.String,

    /* Het geslacht van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "gender")
    val gender: kotlin.String? = null,

    /* De voornaam van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    /* Het tussenvoegsel van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "prefix")
    val prefix: kotlin.String? = null,

    /* De achternaam van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    /* De postcode van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "postalCode")
    val postalCode: kotlin.String? = null,

    /* Het huisnummer van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "houseNumber")
    val houseNumber: kotlin.String? = null,

    /* De toevoeging van het huisnummer van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "houseNumberExtension")
    val houseNumberExtension: kotlin.String? = null,

    /* Het telefoonnummer van de persoon die het contactformulier heeft ingevuld */
    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    /* Het onderwerp (sub) */
    @Json(name = "secondarySubject")
    val secondarySubject: kotlin.String? = null,

    /* De product code die het onderwerp identificeert */
    @Json(name = "subjectCaseCode")
    val subjectCaseCode: kotlin.String? = null,

    /* Het sub-onderwerp die de vraag van de klant aanduidt */
    @Json(name = "subjectCaseType")
    val subjectCaseType: kotlin.String? = null
) : Parcelable
