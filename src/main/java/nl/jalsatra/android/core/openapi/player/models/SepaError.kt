/*
 * Defines the fixed set of SEPA transaction error codes that travel as JSON strings, where each
 * constant carries a wire string identical to its own name. Moshi maps JSON to constants through
 * the @Json annotations, while toString returns the carried string, and the companion's encode and
 * decode both rely on that. encode turns a SepaError into its wire string and gives null for any
 * other input. decode matches any input case-insensitively against the constants' string forms and
 * gives null when nothing matches.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/**
 * Mogelijke fouten van een SEPA transactie
 *
 * Values: INVALID_IBAN_OR_BIC,INVALID_BIC,INVALID_IBAN,INVALID_NAME_OR_ADDRESS,LEGAL_REASONS,MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME,DOUBLE_COLLECTION,CREDITOR_ID,INVALID_TRANSACTION_CODE_OR_FORMAT,INVALID_SEPA_COLLECTION_TYPE,INVALID_AUTHORIZATION_DATA,INCOMPLETE_CREDITOR_NAME_OR_ADDRESS,INVALID_TRANSACTION_CODE,INVALID_AUTHORIZATION_OR_UNAUTHORIZED_TRANSACTION,SEPA_COLLECTION_REJECTED_DUE_TO_LEGAL_REASONS,CLOSED_BANK_ACCOUNT,DECEASED,BANK_ACCOUNT_BLOCKED_FOR_SEPA_BY_DEBTOR,SERVICE_OF_DEBTORS_BANK,BANK_ACCOUNT_IS_CONSUMER_ACCOUNT,INSUFFICIENT_FUNDS,COLLECTION_REFUSED_BY_DEBTOR,UNKNOWN_REASON,DISPUTED_AUTHORIZED_TRANSACTION,OTHER
 */

enum class SepaError(val value: kotlin.String) {

    @Json(name = "INVALID_IBAN_OR_BIC")
    INVALID_IBAN_OR_BIC("INVALID_IBAN_OR_BIC"),

    @Json(name = "INVALID_BIC")
    INVALID_BIC("INVALID_BIC"),

    @Json(name = "INVALID_IBAN")
    INVALID_IBAN("INVALID_IBAN"),

    @Json(name = "INVALID_NAME_OR_ADDRESS")
    INVALID_NAME_OR_ADDRESS("INVALID_NAME_OR_ADDRESS"),

    @Json(name = "LEGAL_REASONS")
    LEGAL_REASONS("LEGAL_REASONS"),

    @Json(name = "MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME")
    MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME("MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME"),

    @Json(name = "DOUBLE_COLLECTION")
    DOUBLE_COLLECTION("DOUBLE_COLLECTION"),

    @Json(name = "CREDITOR_ID")
    CREDITOR_ID("CREDITOR_ID"),

    @Json(name = "INVALID_TRANSACTION_CODE_OR_FORMAT")
    INVALID_TRANSACTION_CODE_OR_FORMAT("INVALID_TRANSACTION_CODE_OR_FORMAT"),

    @Json(name = "INVALID_SEPA_COLLECTION_TYPE")
    INVALID_SEPA_COLLECTION_TYPE("INVALID_SEPA_COLLECTION_TYPE"),

    @Json(name = "INVALID_AUTHORIZATION_DATA")
    INVALID_AUTHORIZATION_DATA("INVALID_AUTHORIZATION_DATA"),

    @Json(name = "INCOMPLETE_CREDITOR_NAME_OR_ADDRESS")
    INCOMPLETE_CREDITOR_NAME_OR_ADDRESS("INCOMPLETE_CREDITOR_NAME_OR_ADDRESS"),

    @Json(name = "INVALID_TRANSACTION_CODE")
    INVALID_TRANSACTION_CODE("INVALID_TRANSACTION_CODE"),

    @Json(name = "INVALID_AUTHORIZATION_OR_UNAUTHORIZED_TRANSACTION")
    INVALID_AUTHORIZATION_OR_UNAUTHORIZED_TRANSACTION("INVALID_AUTHORIZATION_OR_UNAUTHORIZED_TRANSACTION"),

    @Json(name = "SEPA_COLLECTION_REJECTED_DUE_TO_LEGAL_REASONS")
    SEPA_COLLECTION_REJECTED_DUE_TO_LEGAL_REASONS("SEPA_COLLECTION_REJECTED_DUE_TO_LEGAL_REASONS"),

    @Json(name = "CLOSED_BANK_ACCOUNT")
    CLOSED_BANK_ACCOUNT("CLOSED_BANK_ACCOUNT"),

    @Json(name = "DECEASED")
    DECEASED("DECEASED"),

    @Json(name = "BANK_ACCOUNT_BLOCKED_FOR_SEPA_BY_DEBTOR")
    BANK_ACCOUNT_BLOCKED_FOR_SEPA_BY_DEBTOR("BANK_ACCOUNT_BLOCKED_FOR_SEPA_BY_DEBTOR"),

    @Json(name = "SERVICE_OF_DEBTORS_BANK")
    SERVICE_OF_DEBTORS_BANK("SERVICE_OF_DEBTORS_BANK"),

    @Json(name = "BANK_ACCOUNT_IS_CONSUMER_ACCOUNT")
    BANK_ACCOUNT_IS_CONSUMER_ACCOUNT("BANK_ACCOUNT_IS_CONSUMER_ACCOUNT"),

    @Json(name = "INSUFFICIENT_FUNDS")
    INSUFFICIENT_FUNDS("INSUFFICIENT_FUNDS"),

    @Json(name = "COLLECTION_REFUSED_BY_DEBTOR")
    COLLECTION_REFUSED_BY_DEBTOR("COLLECTION_REFUSED_BY_DEBTOR"),

    @Json(name = "UNKNOWN_REASON")
    UNKNOWN_REASON("UNKNOWN_REASON"),

    @Json(name = "DISPUTED_AUTHORIZED_TRANSACTION")
    DISPUTED_AUTHORIZED_TRANSACTION("DISPUTED_AUTHORIZED_TRANSACTION"),

    /**
     * The semicolon after the last constant is required by Kotlin because the enum body goes on to
     * declare members.
     */
    @Json(name = "OTHER")
    OTHER("OTHER");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the value given to the constant.
     */
    override fun toString(): String = value

    /**
     * Both helpers take Any? so untyped values can be passed in without a cast beforehand.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is SepaError) "$data" else null

        /**
         * Returns a valid [SepaError] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): SepaError? = data?.let {
            // Any non-null input is turned into a string and lowercased, so "insufficient_funds"
            // and "Insufficient_Funds" both resolve to INSUFFICIENT_FUNDS; a null input returns
            // null before any search.
            val normalizedData = "$it".lowercase()
            // The identity check lets a SepaError instance match itself directly. No two constants
            // share a lowercased value, so at most one can match, and an unknown string yields
            // null rather than the exception that valueOf would throw.
            values().firstOrNull { value ->
                it === value || normalizedData == "$value".lowercase()
            }
        }
    }
}
