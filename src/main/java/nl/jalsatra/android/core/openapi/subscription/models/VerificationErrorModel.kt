/*
 * Holds a verification error returned by the subscription API, with a required code and category
 * and an optional message. Moshi reads the three fields from JSON using the @Json names on the
 * enum constants. The same object can move between Android components as a Parcelable.
 * writeToParcel stores the two enum names and the message as three strings in a fixed order. The
 * CREATOR companion reads them back in that same order, so the writer and the reader must change
 * together.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Code and category are required by the constructor, while message defaults to null when it is
 * omitted.
 */
data class VerificationErrorModel (

    @Json(name = "code")
    val code: Code,

    @Json(name = "category")
    val category: Category,

    @Json(name = "message")
    val message: kotlin.String? = null

) : Parcelable {
    /**
     * Broad area of the failure. Each value string equals the constant's name, so the name used
     * for parceling and the wire text agree.
     */
    @Suppress("SpellCheckingInspection", "unused")
    enum class Category(val value: kotlin.String) {
        @Json(name = "TRANSACTION") TRANSACTION("TRANSACTION"),
        @Json(name = "SUBSCRIPTION_MGMT") SUBSCRIPTION_MGMT("SUBSCRIPTION_MGMT"),
        @Json(name = "UNKNOWN_VERIFICATION_CATEGORY") UNKNOWN_VERIFICATION_CATEGORY("UNKNOWN_VERIFICATION_CATEGORY");
    }
    @Suppress("SpellCheckingInspection", "unused")
    enum class Code(val value: kotlin.String) {
        @Json(name = "SUBSCRIPTION_CANNOT_BE_CANCELED") SUBSCRIPTION_CANNOT_BE_CANCELED("SUBSCRIPTION_CANNOT_BE_CANCELED"),
        @Json(name = "INVALID_SUBSCRIPTION_ID") INVALID_SUBSCRIPTION_ID("INVALID_SUBSCRIPTION_ID"),
        @Json(name = "SUBSCRIPTION_LIMIT_EXCEEDED") SUBSCRIPTION_LIMIT_EXCEEDED("SUBSCRIPTION_LIMIT_EXCEEDED"),
        @Json(name = "UNKNOWN_BRAND") UNKNOWN_BRAND("UNKNOWN_BRAND"),
        @Json(name = "INVALID_SUBSCRIPTION_ITEM_ID") INVALID_SUBSCRIPTION_ITEM_ID("INVALID_SUBSCRIPTION_ITEM_ID"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED") SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED("SUBSCRIPTION_ITEM_CANNOT_BE_UPDATED"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_ADDED") SUBSCRIPTION_ITEM_CANNOT_BE_ADDED("SUBSCRIPTION_ITEM_CANNOT_BE_ADDED"),
        @Json(name = "GROUP_SUBSCRIPTION_NOT_FOUND") GROUP_SUBSCRIPTION_NOT_FOUND("GROUP_SUBSCRIPTION_NOT_FOUND"),
        @Json(name = "INVALID_SALES_CHANNEL_ID") INVALID_SALES_CHANNEL_ID("INVALID_SALES_CHANNEL_ID"),
        @Json(name = "INVALID_REGISTRATION_PARTNER_ID") INVALID_REGISTRATION_PARTNER_ID("INVALID_REGISTRATION_PARTNER_ID"),
        @Json(name = "INVALID_LEAD_TYPE_ID") INVALID_LEAD_TYPE_ID("INVALID_LEAD_TYPE_ID"),
        @Json(name = "INVALID_LEAD_PARTNER_ID") INVALID_LEAD_PARTNER_ID("INVALID_LEAD_PARTNER_ID"),
        @Json(name = "INVALID_RESPONSE_CHANNEL_ID") INVALID_RESPONSE_CHANNEL_ID("INVALID_RESPONSE_CHANNEL_ID"),
        @Json(name = "INVALID_SUB_SALES_CHANNEL_ID") INVALID_SUB_SALES_CHANNEL_ID("INVALID_SUB_SALES_CHANNEL_ID"),
        @Json(name = "INVALID_INPUT") INVALID_INPUT("INVALID_INPUT"),
        @Json(name = "INVALID_PROMOTION") INVALID_PROMOTION("INVALID_PROMOTION"),
        @Json(name = "MISSING_SALE_DETAILS") MISSING_SALE_DETAILS("MISSING_SALE_DETAILS"),
        @Json(name = "ONE_SUBSCRIPTION_ITEM_MUST_REMAIN") ONE_SUBSCRIPTION_ITEM_MUST_REMAIN("ONE_SUBSCRIPTION_ITEM_MUST_REMAIN"),
        @Json(name = "GROUPS_LIMIT_EXCEEDED") GROUPS_LIMIT_EXCEEDED("GROUPS_LIMIT_EXCEEDED"),
        @Json(name = "SUBSCRIPTION_ITEM_NOT_EXPIRED") SUBSCRIPTION_ITEM_NOT_EXPIRED("SUBSCRIPTION_ITEM_NOT_EXPIRED"),
        @Json(name = "SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED") SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED("SUBSCRIPTION_ITEM_CANNOT_BE_CANCELED"),
        @Json(name = "TICKET_PREFERENCES_CANNOT_BE_UPDATED") TICKET_PREFERENCES_CANNOT_BE_UPDATED("TICKET_PREFERENCES_CANNOT_BE_UPDATED"),
        @Json(name = "SUBSCRIPTION_CANNOT_BE_UNBLOCKED") SUBSCRIPTION_CANNOT_BE_UNBLOCKED("SUBSCRIPTION_CANNOT_BE_UNBLOCKED"),
        @Json(name = "UNKNOWN_VERIFICATION_ERROR") UNKNOWN_VERIFICATION_ERROR("UNKNOWN_VERIFICATION_ERROR"),
        @Json(name = "SUBSCRIPTION_CANNOT_BE_FROZEN") SUBSCRIPTION_CANNOT_BE_FROZEN("SUBSCRIPTION_CANNOT_BE_FROZEN"),
        @Json(name = "ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED") ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED("ACTUAL_NUMBER_OF_DRAWS_IS_LESS_THAN_EXPECTED"),
        @Json(name = "INVALID_ALIAS_PARAMETER") INVALID_ALIAS_PARAMETER("INVALID_ALIAS_PARAMETER"),
        @Json(name = "INCOMPATIBLE_WITH_PRODUCT_BUNDLE") INCOMPATIBLE_WITH_PRODUCT_BUNDLE("INCOMPATIBLE_WITH_PRODUCT_BUNDLE"),
        @Json(name = "SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL") SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL("SUBSCRIPTION_NOT_ELIGIBLE_FOR_UPSELL"),
        @Json(name = "SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER") SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER("SUBSCRIPTION_NOT_ELIGIBLE_FOR_RETENTION_OFFER"),
        @Json(name = "SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED") SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED("SUBSCRIPTION_RESERVATION_CANNOT_BE_REACTIVATED"),
        @Json(name = "TRANSACTION_ALREADY_PROCESSED") TRANSACTION_ALREADY_PROCESSED("TRANSACTION_ALREADY_PROCESSED");
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the code name, then the category name, then the message, which may be null, and
     * ignores flags. This order is the contract that createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code.name)
        out.writeString(category.name)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<VerificationErrorModel> {

        /**
         * Reads the three strings in write order. valueOf throws IllegalArgumentException if a
         * name is not a current constant, and !! throws if a null was stored for code or category.
         * For example, a parcel holding INVALID_INPUT, TRANSACTION and null yields a model with no
         * message.
         */
        override fun createFromParcel(parcel: Parcel): VerificationErrorModel {
            return VerificationErrorModel(
                Code.valueOf(parcel.readString()!!),
                Category.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<VerificationErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
