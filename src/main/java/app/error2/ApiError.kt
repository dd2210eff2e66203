/*
 * Models the error payload the server returns, with an optional code, category and message that
 * all default to null. The nested enum maps each server code string, given in its Json annotation,
 * to a Kotlin constant, so a Moshi adapter can turn the raw code into a typed value for callers to
 * branch on.
 */
package app.error2

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

data class ApiError(val code: ApiErrorCode? = null, val category: String? = null, val message: String? = null) {

    /**
     * When the FallbackEnum adapter factory is registered in Moshi, a code string that matches no
     * constant decodes to Unknown instead of failing the whole parse.
     */
    @FallbackEnum(name = "Unknown")
    enum class ApiErrorCode {
        @Json(name = "VOUCHER_ALREADY_PAID")
        VoucherAlreadyPaid,

        @Json(name = "VOUCHER_DISCOUNT_TOO_LARGE")
        VoucherDiscountTooLarge,

        @Json(name = "VOUCHER_INVALID_CODE")
        VoucherInvalidCode,

        @Json(name = "VOUCHER_MATCHING_CRITERIA_INVALID")
        VoucherMatchingCriteriaInvalid,

        @Json(name = "VOUCHER_NOT_FOUND")
        VoucherNotFound,

        @Json(name = "VOUCHER_STATUS_CANCELED")
        VoucherStatusCanceled,

        @Json(name = "VOUCHER_STATUS_EXPIRED")
        VoucherStatusExpired,

        @Json(name = "VOUCHER_STATUS_INVALID")
        VoucherStatusInvalid,

        @Json(name = "VOUCHER_STATUS_INACTIVE")
        VoucherStatusInactive,

        @Json(name = "MAXIMUM_DEPOSIT_EXCEEDED")
        MaximumDepositExceeded,

        @Json(name = "INVALID_BARCODE")
        InvalidBarcode,

        @Json(name = "PASSWORD_INVALID")
        InvalidPassword,

        @Json(name = "PASSWORD_PREVIOUSLY_USED")
        ReusedPassword,

        @Json(name = "PASSWORD_MUST_DIFFER")
        PasswordMustDiffer,

        @Json(name = "PASSWORD_NOT_SECURE")
        NotSecurePassword,

        /**
         * Has no Json annotation, so Moshi matches it only by the constant name itself.
         */
        SimilarPassword,

        @Json(name = "TECHNICAL")
        Technical,

        @Json(name = "TIMEOUT")
        Timeout,

        @Json(name = "DRAW_TEMPORARY_UNAVAILABLE")
        DrawTemporaryUnavailable,

        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED")
        SubscriptionCannotBeUpdated,

        @Json(name = "SUBSCRIPTION_LIMIT_EXCEEDED")
        SubscriptionLimitExceeded,

        Unknown
    }
}
