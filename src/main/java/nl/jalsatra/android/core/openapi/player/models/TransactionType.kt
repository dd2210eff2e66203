/*
 * Maps each transaction type string to an enum constant whose value, JSON name and constant name
 * are the same text. Moshi reads and writes through the @Json names, while the companion's encode
 * and decode convert through toString, which returns value, so the two stay in step.
 */
package nl.jalsatra.android.core.openapi.player.models

import com.squareup.moshi.Json

/* Values: REFUND,REFUND_CANCEL,REFUND_COLLECTION,RECLAIM,REJECT,PAYMENT,BONUS_CONVERT,BONUS_EXPIRE,BONUS_FORFEIT,BONUS_FORFEIT_CANCEL,BONUS_RELEASE,CORRECTION,CREDIT_MANAGEMENT_PAYMENT,DEPOSIT,RESULT,RESULT_REFUND,RESULT_CASHOUT,RESULT_PARTIAL_CASHOUT,RESULT_PARTIAL_REFUND,RESULT_UNSETTLEMENT,RESULT_UNSETTLEMENT_REFUND,RESULT_CANCEL,WAGER,WAGER_CANCEL,WALLET_TRANSFER,WITHDRAWAL,WITHDRAWAL_PENDING,WITHDRAWAL_CANCEL,LOYALTY_SPEND,LOYALTY_AWARD,DEBT_DEBIT,DEBT_CREDIT,TAX */
enum class TransactionType(val value: kotlin.String) {
    @Json(name = "REFUND") REFUND("REFUND"),
    @Json(name = "REFUND_CANCEL") REFUND_CANCEL("REFUND_CANCEL"),
    @Json(name = "REFUND_COLLECTION") REFUND_COLLECTION("REFUND_COLLECTION"),
    @Json(name = "RECLAIM") RECLAIM("RECLAIM"),
    @Json(name = "REJECT") REJECT("REJECT"),
    @Json(name = "PAYMENT") PAYMENT("PAYMENT"),
    @Json(name = "BONUS_CONVERT") BONUS_CONVERT("BONUS_CONVERT"),
    @Json(name = "BONUS_EXPIRE") BONUS_EXPIRE("BONUS_EXPIRE"),
    @Json(name = "BONUS_FORFEIT") BONUS_FORFEIT("BONUS_FORFEIT"),
    @Json(name = "BONUS_FORFEIT_CANCEL") BONUS_FORFEIT_CANCEL("BONUS_FORFEIT_CANCEL"),
    @Json(name = "BONUS_RELEASE") BONUS_RELEASE("BONUS_RELEASE"),
    @Json(name = "CORRECTION") CORRECTION("CORRECTION"),
    @Json(name = "CREDIT_MANAGEMENT_PAYMENT") CREDIT_MANAGEMENT_PAYMENT("CREDIT_MANAGEMENT_PAYMENT"),
    @Json(name = "DEPOSIT") DEPOSIT("DEPOSIT"),
    @Json(name = "RESULT") RESULT("RESULT"),
    @Json(name = "RESULT_REFUND") RESULT_REFUND("RESULT_REFUND"),
    @Json(name = "RESULT_CASHOUT") RESULT_CASHOUT("RESULT_CASHOUT"),
    @Json(name = "RESULT_PARTIAL_CASHOUT") RESULT_PARTIAL_CASHOUT("RESULT_PARTIAL_CASHOUT"),
    @Json(name = "RESULT_PARTIAL_REFUND") RESULT_PARTIAL_REFUND("RESULT_PARTIAL_REFUND"),
    @Json(name = "RESULT_UNSETTLEMENT") RESULT_UNSETTLEMENT("RESULT_UNSETTLEMENT"),
    @Json(name = "RESULT_UNSETTLEMENT_REFUND") RESULT_UNSETTLEMENT_REFUND("RESULT_UNSETTLEMENT_REFUND"),
    @Json(name = "RESULT_CANCEL") RESULT_CANCEL("RESULT_CANCEL"),
    @Json(name = "WAGER") WAGER("WAGER"),
    @Json(name = "WAGER_CANCEL") WAGER_CANCEL("WAGER_CANCEL"),
    @Json(name = "WALLET_TRANSFER") WALLET_TRANSFER("WALLET_TRANSFER"),
    @Json(name = "WITHDRAWAL") WITHDRAWAL("WITHDRAWAL"),
    @Json(name = "WITHDRAWAL_PENDING") WITHDRAWAL_PENDING("WITHDRAWAL_PENDING"),
    @Json(name = "WITHDRAWAL_CANCEL") WITHDRAWAL_CANCEL("WITHDRAWAL_CANCEL"),
    @Json(name = "LOYALTY_SPEND") LOYALTY_SPEND("LOYALTY_SPEND"),
    @Json(name = "LOYALTY_AWARD") LOYALTY_AWARD("LOYALTY_AWARD"),
    @Json(name = "DEBT_DEBIT") DEBT_DEBIT("DEBT_DEBIT"),
    @Json(name = "DEBT_CREDIT") DEBT_CREDIT("DEBT_CREDIT"),
    @Json(name = "TAX") TAX("TAX");

    /**
     * Override [toString()] to return [value] instead of the enum constant name.
     */
    override fun toString(): String = value

    /**
     * encode returns null for any argument that is not a TransactionType, including a String that
     * spells a value such as "TAX", so only constants are turned into text.
     */
    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is TransactionType) "$data" else null

        /**
         * Returns a valid [TransactionType] for [data], null otherwise.
         */
        fun decode(data: Any?): TransactionType? = data?.let {
          // Null input has already returned null; any other input is read through its toString and
          // lowercased with the invariant locale, so a constant, a String or any object with
          // matching text is accepted.
          val normalizedEnumValue = "$it".lowercase()
          // Matching is on whole strings: "Result_Cashout" becomes "result_cashout", which equals
          // only RESULT_CASHOUT's lowercased value and not RESULT or RESULT_PARTIAL_CASHOUT. Text
          // such as "WAGERS" matches nothing and gives null.
          values().firstOrNull { value ->
            it == value || normalizedEnumValue == "$value".lowercase()
          }
        }
    }
}
