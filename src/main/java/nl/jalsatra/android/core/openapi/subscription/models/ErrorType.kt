/*
 * Enumerates direct-debit failure reasons, with each constant carrying the exact string used on
 * the wire. Moshi reads and writes the constants through their @Json names, and toString returns
 * the same string. The companion's encode and decode convert between constants and plain strings
 * for callers that do not go through Moshi. Decoding ignores case and returns null, rather than
 * any constant, when nothing matches.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import com.squareup.moshi.Json

/**
 * Values: IBAN_INCORRECT_OR_UNKNOWN,ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT,ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS,DEBTOR_ACCOUNT_IS_INVALID_FOR_B2B,INVALID_DEBIT_ACCOUNT,INVALID_BANK_OPERATION_CODE,INSUFFICIENT_FUNDS,DUPLICATE_COLLECTION,MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME,CREDITOR_IDENTIFIER_INCORRECT,DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM,INVALID_FILE_FORMAT,DIRECT_DEBIT_TYPE_INCORRECT,AUTHORIZATION_INVALID,MANDATE_DATA_MISSING_OR_INCORRECT,DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT,DEBTOR_DECEASED,DEBTOR_REFUSES_DEBIT_TRANSACTION,REASON_NOT_SPECIFIED,UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION,BIC_INCORRECT_OR_UNKNOWN,MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION,MISSING_DEBTOR_NAME,MISSING_CREDITOR_NAME,REGULATORY_REASON,LIMIT_VALUES_ARE_EXCEEDED,OTHER
 */
enum class ErrorType(val value: kotlin.String) {
    @Json(name = "IBAN_INCORRECT_OR_UNKNOWN") IBAN_INCORRECT_OR_UNKNOWN("IBAN_INCORRECT_OR_UNKNOWN"),
    @Json(name = "ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT") ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT("ACCOUNT_HOLDER_HAS_CLOSED_ACCOUNT"),
    @Json(name = "ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS") ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS("ACCOUNT_BLOCKED_FOR_DIRECT_DEBITS"),
    @Json(name = "DEBTOR_ACCOUNT_IS_INVALID_FOR_B2B") DEBTOR_ACCOUNT_IS_INVALID_FOR_B2_B("DEBTOR_ACCOUNT_IS_INVALID_FOR_B2B"),
    @Json(name = "INVALID_DEBIT_ACCOUNT") INVALID_DEBIT_ACCOUNT("INVALID_DEBIT_ACCOUNT"),
    @Json(name = "INVALID_BANK_OPERATION_CODE") INVALID_BANK_OPERATION_CODE("INVALID_BANK_OPERATION_CODE"),
    @Json(name = "INSUFFICIENT_FUNDS") INSUFFICIENT_FUNDS("INSUFFICIENT_FUNDS"),
    @Json(name = "DUPLICATE_COLLECTION") DUPLICATE_COLLECTION("DUPLICATE_COLLECTION"),
    @Json(name = "MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME") MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME("MISMATCH_ACCOUNT_NAME_AND_DEBTOR_NAME"),
    @Json(name = "CREDITOR_IDENTIFIER_INCORRECT") CREDITOR_IDENTIFIER_INCORRECT("CREDITOR_IDENTIFIER_INCORRECT"),
    @Json(name = "DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM") DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM("DEBTOR_BANK_IS_NOT_REGISTERED_UNDER_THIS_BIC_IN_THE_CSM"),
    @Json(name = "INVALID_FILE_FORMAT") INVALID_FILE_FORMAT("INVALID_FILE_FORMAT"),
    @Json(name = "DIRECT_DEBIT_TYPE_INCORRECT") DIRECT_DEBIT_TYPE_INCORRECT("DIRECT_DEBIT_TYPE_INCORRECT"),
    @Json(name = "AUTHORIZATION_INVALID") AUTHORIZATION_INVALID("AUTHORIZATION_INVALID"),
    @Json(name = "MANDATE_DATA_MISSING_OR_INCORRECT") MANDATE_DATA_MISSING_OR_INCORRECT("MANDATE_DATA_MISSING_OR_INCORRECT"),
    @Json(name = "DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT") DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT("DEBTOR_USES_8_WEEKS_REVERSAL_RIGHT"),
    @Json(name = "DEBTOR_DECEASED") DEBTOR_DECEASED("DEBTOR_DECEASED"),
    @Json(name = "DEBTOR_REFUSES_DEBIT_TRANSACTION") DEBTOR_REFUSES_DEBIT_TRANSACTION("DEBTOR_REFUSES_DEBIT_TRANSACTION"),
    @Json(name = "REASON_NOT_SPECIFIED") REASON_NOT_SPECIFIED("REASON_NOT_SPECIFIED"),
    @Json(name = "UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION") UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION("UNKNOWN_ACCOUNT_AT_THIS_INSTITUTION"),
    @Json(name = "BIC_INCORRECT_OR_UNKNOWN") BIC_INCORRECT_OR_UNKNOWN("BIC_INCORRECT_OR_UNKNOWN"),
    @Json(name = "MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION") MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION("MISSING_DEBTOR_ACCOUNT_OR_IDENTIFICATION"),
    @Json(name = "MISSING_DEBTOR_NAME") MISSING_DEBTOR_NAME("MISSING_DEBTOR_NAME"),
    @Json(name = "MISSING_CREDITOR_NAME") MISSING_CREDITOR_NAME("MISSING_CREDITOR_NAME"),
    @Json(name = "REGULATORY_REASON") REGULATORY_REASON("REGULATORY_REASON"),
    @Json(name = "LIMIT_VALUES_ARE_EXCEEDED") LIMIT_VALUES_ARE_EXCEEDED("LIMIT_VALUES_ARE_EXCEEDED"),
    /**
     * OTHER is an ordinary entry: decode returns null, not OTHER, for strings that match no value.
     */
    @Json(name = "OTHER") OTHER("OTHER");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value.
     */
    override fun toString(): kotlin.String = value

    /**
     * encode accepts only ErrorType instances and returns their value string; any other input,
     * including a matching String, yields null.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is ErrorType) "$data" else null

        /**
         * Returns a valid [ErrorType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): nl.jalsatra.android.core.openapi.subscription.models.ErrorType? = data?.let {
            // Lowercasing both sides makes the match case-insensitive, e.g. "insufficient_funds"
            // decodes to INSUFFICIENT_FUNDS. Kotlin's lowercase() does not depend on locale, so
            // results do not vary with the device locale.
            val normalizedData = it.toString().lowercase()
            // Scans the 27 constants in declaration order. An ErrorType argument matches itself by
            // identity, and any object whose toString equals a value also decodes. Because the
            // values are unique, at most one constant can match a given string.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
