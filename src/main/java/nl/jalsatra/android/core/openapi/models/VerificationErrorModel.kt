/*
 * Describes one verification error, decoded by Moshi from JSON and passed between Android
 * components as a Parcelable. Moshi maps the JSON keys code, category and message onto the
 * constructor fields. It matches code and category to enum constants by their @Json names.
 * writeToParcel flattens the object into three strings, and the nested Creator, published through
 * the static CREATOR field, rebuilds it by reading those strings back in the same order. Both
 * enums travel by constant name, and message may be null in both directions.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json


/**
 * A JSON object without a message key leaves message null through its default. The data class
 * equals, hashCode, toString and copy take in all three fields.
 */
data class VerificationErrorModel (

    @Json(name = "code")
    val code: Code,

    @Json(name = "category")
    val category: Category,

    @Json(name = "message")
    val message: kotlin.String? = null

) : Parcelable
{

    // For each constant, the @Json name, the Kotlin name and the value string are the same text,
    // so JSON "VOUCHER" becomes VOUCHER and its value gives "VOUCHER" again. Moshi's standard enum
    // adapter rejects a JSON string that matches none of these names.
    enum class Category(val value: kotlin.String) {
        @Json(name = "TICKETS") TICKETS("TICKETS"),
        @Json(name = "PRODUCT") PRODUCT("PRODUCT"),
        @Json(name = "PRODUCT_ORDER") PRODUCT_ORDER("PRODUCT_ORDER"),
        @Json(name = "VOUCHER") VOUCHER("VOUCHER"),
        @Json(name = "DRAW") DRAW("DRAW"),
        @Json(name = "PLAYER") PLAYER("PLAYER"),
        @Json(name = "MAIL") MAIL("MAIL"),
        @Json(name = "UNKNOWN_VERIFICATION_CATEGORY") UNKNOWN_VERIFICATION_CATEGORY("UNKNOWN_VERIFICATION_CATEGORY")
    }


    // Returns 0 because the parcel holds only strings and no file descriptors, which is what the
    // CONTENTS_FILE_DESCRIPTOR bit would flag.
    override fun describeContents(): Int {
        return 0
    }


    // Writes code, category and message in that fixed order, and createFromParcel reads them in
    // the same order, so adding or reordering a field must change both sides together. Enums are
    // written by name() rather than by value, so Code.DRAW_NOT_FOUND goes out as "DRAW_NOT_FOUND".
    // A null message is written as a null string and reads back as null. flags is ignored.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code.name)
        out.writeString(category.name)
        out.writeString(message)
    }

    // Rebuilds instances from parcels written by writeToParcel; Android reaches it through
    // CREATOR.
    class Creator : Parcelable.Creator<VerificationErrorModel> {


        /**
         * Reads the strings in write order. If the first or second string is null, the !! throws,
         * and valueOf throws IllegalArgumentException for any name that is not a constant. message
         * is passed on as read, null included.
         */
        override fun createFromParcel(input: Parcel): VerificationErrorModel {
            return VerificationErrorModel(
                Code.valueOf(input.readString()!!),
                Category.valueOf(input.readString()!!),
                input.readString()
            )
        }


        /**
         * Returns an array of the requested size with every slot null, which the Parcel fills when
         * it reads a typed array.
         */
        override fun newArray(size: Int): Array<VerificationErrorModel?> = arrayOfNulls(size)
    }


    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<VerificationErrorModel> = Creator()
    }


    // As with Category, each constant's @Json name, Kotlin name and value string match:
    // "VOUCHER_LIMIT_REACHED" from JSON becomes VOUCHER_LIMIT_REACHED, is parcelled as
    // "VOUCHER_LIMIT_REACHED" and has that value. Parcels carry names, not ordinals, so reordering
    // constants leaves existing parcels readable, but renaming one breaks both JSON and parcel
    // reads for it.
    enum class Code(val value: kotlin.String) {
        @Json(name = "ADVANCE_DRAWS_EXCEEDS_MAXIMUM_LIMITS") ADVANCE_DRAWS_EXCEEDS_MAXIMUM_LIMITS("ADVANCE_DRAWS_EXCEEDS_MAXIMUM_LIMITS"),
        @Json(name = "ADVANCE_DRAW_OUT_OF_RANGE") ADVANCE_DRAW_OUT_OF_RANGE("ADVANCE_DRAW_OUT_OF_RANGE"),
        @Json(name = "ALL_DRAWS_HAVE_EXPIRED_FOR_PRODUCT_ORDER") ALL_DRAWS_HAVE_EXPIRED_FOR_PRODUCT_ORDER("ALL_DRAWS_HAVE_EXPIRED_FOR_PRODUCT_ORDER"),
        @Json(name = "BALANCE_EXCEEDED") BALANCE_EXCEEDED("BALANCE_EXCEEDED"),
        @Json(name = "BONUS_NOT_FOUND") BONUS_NOT_FOUND("BONUS_NOT_FOUND"),
        @Json(name = "BET_AMOUNT_OUTSIDE_LIMITS") BET_AMOUNT_OUTSIDE_LIMITS("BET_AMOUNT_OUTSIDE_LIMITS"),
        @Json(name = "CANNOT_CANCEL_MULTIDRAW_PRODUCTORDER") CANNOT_CANCEL_MULTIDRAW_PRODUCTORDER("CANNOT_CANCEL_MULTIDRAW_PRODUCTORDER"),
        @Json(name = "CLAIM_ALREADY_ISSUED_FOR_PRODUCT_ORDER") CLAIM_ALREADY_ISSUED_FOR_PRODUCT_ORDER("CLAIM_ALREADY_ISSUED_FOR_PRODUCT_ORDER"),
        @Json(name = "CONSUMABLE_ALREADY_IN_USE") CONSUMABLE_ALREADY_IN_USE("CONSUMABLE_ALREADY_IN_USE"),
        @Json(name = "DRAW_COMPLETED") DRAW_COMPLETED("DRAW_COMPLETED"),
        @Json(name = "DRAW_DATA_NOT_AVAILABLE") DRAW_DATA_NOT_AVAILABLE("DRAW_DATA_NOT_AVAILABLE"),
        @Json(name = "DRAW_NOT_ACTIVE") DRAW_NOT_ACTIVE("DRAW_NOT_ACTIVE"),
        @Json(name = "DRAW_TEMPORARY_UNAVAILABLE") DRAW_TEMPORARY_UNAVAILABLE("DRAW_TEMPORARY_UNAVAILABLE"),
        @Json(name = "DRAW_NOT_FOUND") DRAW_NOT_FOUND("DRAW_NOT_FOUND"),
        @Json(name = "GAME_NOT_FOUND") GAME_NOT_FOUND("GAME_NOT_FOUND"),
        @Json(name = "INVALID_ADVANCE_DRAW_ENTRY") INVALID_ADVANCE_DRAW_ENTRY("INVALID_ADVANCE_DRAW_ENTRY"),
        @Json(name = "INVALID_BARCODE") INVALID_BARCODE("INVALID_BARCODE"),
        @Json(name = "INVALID_BOARD_ID") INVALID_BOARD_ID("INVALID_BOARD_ID"),
        @Json(name = "INVALID_CONSECUTIVE_DRAW_ENTRY") INVALID_CONSECUTIVE_DRAW_ENTRY("INVALID_CONSECUTIVE_DRAW_ENTRY"),
        @Json(name = "INVALID_DRAW_DATE") INVALID_DRAW_DATE("INVALID_DRAW_DATE"),
        @Json(name = "INVALID_DRAW_ID") INVALID_DRAW_ID("INVALID_DRAW_ID"),
        @Json(name = "INVALID_INPUT") INVALID_INPUT("INVALID_INPUT"),
        @Json(name = "INVALID_MULTIPLE_DRAW") INVALID_MULTIPLE_DRAW("INVALID_MULTIPLE_DRAW"),
        @Json(name = "INVALID_STAKE") INVALID_STAKE("INVALID_STAKE"),
        @Json(name = "MAX_DRAW_LIMIT_EXCEEDED") MAX_DRAW_LIMIT_EXCEEDED("MAX_DRAW_LIMIT_EXCEEDED"),
        @Json(name = "NOTHING_TO_PAY_FOR_PRODUCT_ORDER") NOTHING_TO_PAY_FOR_PRODUCT_ORDER("NOTHING_TO_PAY_FOR_PRODUCT_ORDER"),
        @Json(name = "NOT_ALLOWED_TO_PAY_PRODUCT_ORDER") NOT_ALLOWED_TO_PAY_PRODUCT_ORDER("NOT_ALLOWED_TO_PAY_PRODUCT_ORDER"),
        @Json(name = "NOT_FOUND") NOT_FOUND("NOT_FOUND"),
        @Json(name = "NO_ACTIVE_DRAW") NO_ACTIVE_DRAW("NO_ACTIVE_DRAW"),
        @Json(name = "NO_ACTIVE_PROMOTION_FOUND") NO_ACTIVE_PROMOTION_FOUND("NO_ACTIVE_PROMOTION_FOUND"),
        @Json(name = "NO_DRAWS_FOUND_FOR_PRODUCT_ORDER") NO_DRAWS_FOUND_FOR_PRODUCT_ORDER("NO_DRAWS_FOUND_FOR_PRODUCT_ORDER"),
        @Json(name = "NO_PROCESSED_DRAWS_FOUND_FOR_PRODUCT_ORDER") NO_PROCESSED_DRAWS_FOUND_FOR_PRODUCT_ORDER("NO_PROCESSED_DRAWS_FOUND_FOR_PRODUCT_ORDER"),
        @Json(name = "NO_RESULTS_FOUND") NO_RESULTS_FOUND("NO_RESULTS_FOUND"),
        @Json(name = "OPERATION_NOT_ALLOWED") OPERATION_NOT_ALLOWED("OPERATION_NOT_ALLOWED"),
        @Json(name = "PLAYED_COLUMNS_EXCEEDS_LIMITS") PLAYED_COLUMNS_EXCEEDS_LIMITS("PLAYED_COLUMNS_EXCEEDS_LIMITS"),
        @Json(name = "PLAYED_COLUMNS_UNDER_MINIMUM_LIMITS") PLAYED_COLUMNS_UNDER_MINIMUM_LIMITS("PLAYED_COLUMNS_UNDER_MINIMUM_LIMITS"),
        @Json(name = "PLAYER_LIMIT_DAY_EXCEEDED") PLAYER_LIMIT_DAY_EXCEEDED("PLAYER_LIMIT_DAY_EXCEEDED"),
        @Json(name = "PLAYER_LIMIT_WEEK_EXCEEDED") PLAYER_LIMIT_WEEK_EXCEEDED("PLAYER_LIMIT_WEEK_EXCEEDED"),
        @Json(name = "PLAYER_SELECTION_OUT_OF_RANGE") PLAYER_SELECTION_OUT_OF_RANGE("PLAYER_SELECTION_OUT_OF_RANGE"),
        @Json(name = "PRODUCT_ORDER_ALREADY_CANCELLED") PRODUCT_ORDER_ALREADY_CANCELLED("PRODUCT_ORDER_ALREADY_CANCELLED"),
        @Json(name = "PRODUCT_ORDER_FOUND_IN_STATUS") PRODUCT_ORDER_FOUND_IN_STATUS("PRODUCT_ORDER_FOUND_IN_STATUS"),
        @Json(name = "PRODUCT_ORDER_HAS_BEEN_PAID_ALREADY") PRODUCT_ORDER_HAS_BEEN_PAID_ALREADY("PRODUCT_ORDER_HAS_BEEN_PAID_ALREADY"),
        @Json(name = "PRODUCT_ORDER_NOT_FOR_PLAYER") PRODUCT_ORDER_NOT_FOR_PLAYER("PRODUCT_ORDER_NOT_FOR_PLAYER"),
        @Json(name = "PRODUCT_ORDER_NOT_FOUND") PRODUCT_ORDER_NOT_FOUND("PRODUCT_ORDER_NOT_FOUND"),
        @Json(name = "PRODUCT_ORDER_WINNING_AMOUNT_IS_BELOW_MINIMUM_PAYABLE_LIMIT") PRODUCT_ORDER_WINNING_AMOUNT_IS_BELOW_MINIMUM_PAYABLE_LIMIT("PRODUCT_ORDER_WINNING_AMOUNT_IS_BELOW_MINIMUM_PAYABLE_LIMIT"),
        @Json(name = "RESERVATION_TRANSACTION_ALREADY_EXISTS") RESERVATION_TRANSACTION_ALREADY_EXISTS("RESERVATION_TRANSACTION_ALREADY_EXISTS"),
        @Json(name = "SELECTED_CONSECUTIVE_DRAWS_OUT_OF_RANGE") SELECTED_CONSECUTIVE_DRAWS_OUT_OF_RANGE("SELECTED_CONSECUTIVE_DRAWS_OUT_OF_RANGE"),
        @Json(name = "SELECTED_NR_OF_DRAWS_OUT_OF_RANGE") SELECTED_NR_OF_DRAWS_OUT_OF_RANGE("SELECTED_NR_OF_DRAWS_OUT_OF_RANGE"),
        @Json(name = "SELECTED_NUMBER_OF_PANELS_EXCEEDS_MAXIMUM_ALLOWED") SELECTED_NUMBER_OF_PANELS_EXCEEDS_MAXIMUM_ALLOWED("SELECTED_NUMBER_OF_PANELS_EXCEEDS_MAXIMUM_ALLOWED"),
        @Json(name = "SELECTED_TICKETS_EXCEEDS_MAXIMUM_ALLOWED") SELECTED_TICKETS_EXCEEDS_MAXIMUM_ALLOWED("SELECTED_TICKETS_EXCEEDS_MAXIMUM_ALLOWED"),
        @Json(name = "SELECTED_TICKETS_LESS_THAN_MINIMUM_ALLOWED") SELECTED_TICKETS_LESS_THAN_MINIMUM_ALLOWED("SELECTED_TICKETS_LESS_THAN_MINIMUM_ALLOWED"),
        @Json(name = "SELECTION_NUMBERS_CONTAINS_DUPLICATE") SELECTION_NUMBERS_CONTAINS_DUPLICATE("SELECTION_NUMBERS_CONTAINS_DUPLICATE"),
        @Json(name = "SELECTION_NUMBERS_EXCEEDS_MAXIMUM_ALLOWED") SELECTION_NUMBERS_EXCEEDS_MAXIMUM_ALLOWED("SELECTION_NUMBERS_EXCEEDS_MAXIMUM_ALLOWED"),
        @Json(name = "SELECTION_NUMBERS_LESS_THAN_MINIMUM_ALLOWED") SELECTION_NUMBERS_LESS_THAN_MINIMUM_ALLOWED("SELECTION_NUMBERS_LESS_THAN_MINIMUM_ALLOWED"),
        @Json(name = "SELECTION_OUT_OF_RANGE") SELECTION_OUT_OF_RANGE("SELECTION_OUT_OF_RANGE"),
        @Json(name = "TOO_MANY_TICKETS") TOO_MANY_TICKETS("TOO_MANY_TICKETS"),
        @Json(name = "TRANSACTION_ALREADY_PROCESSED") TRANSACTION_ALREADY_PROCESSED("TRANSACTION_ALREADY_PROCESSED"),
        @Json(name = "TRANSACTION_ALREADY_ROLLED_BACK") TRANSACTION_ALREADY_ROLLED_BACK("TRANSACTION_ALREADY_ROLLED_BACK"),
        @Json(name = "TRANSACTION_FAILED") TRANSACTION_FAILED("TRANSACTION_FAILED"),
        @Json(name = "UNABLE_TO_UPDATE_CLOSED_TICKET") UNABLE_TO_UPDATE_CLOSED_TICKET("UNABLE_TO_UPDATE_CLOSED_TICKET"),
        @Json(name = "UNKNOWN_VERIFICATION_ERROR") UNKNOWN_VERIFICATION_ERROR("UNKNOWN_VERIFICATION_ERROR"),
        @Json(name = "UNSUPPORTED_BET_TYPE") UNSUPPORTED_BET_TYPE("UNSUPPORTED_BET_TYPE"),
        @Json(name = "VALIDATION_FAILED_FOR_PRODUCT_ORDER") VALIDATION_FAILED_FOR_PRODUCT_ORDER("VALIDATION_FAILED_FOR_PRODUCT_ORDER"),
        @Json(name = "VOUCHER_ALREADY_REDEEMED") VOUCHER_ALREADY_REDEEMED("VOUCHER_ALREADY_REDEEMED"),
        @Json(name = "VOUCHER_CODE_NOT_APPLICABLE") VOUCHER_CODE_NOT_APPLICABLE("VOUCHER_CODE_NOT_APPLICABLE"),
        @Json(name = "VOUCHER_LIMIT_REACHED") VOUCHER_LIMIT_REACHED("VOUCHER_LIMIT_REACHED")
    }
}
