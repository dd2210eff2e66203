/*
 * Holds one game's configuration, read from JSON through a Moshi-generated adapter, and supplies
 * the deposit options, disclaimer and license that LegalInfo requires. The equals and hashCode
 * methods are written by hand because walletDepositOptions is an Array: a data class would
 * otherwise compare it by reference, so two parsed copies would never be equal. The orderLimit
 * property turns the optional maxAmountPerOrder into a value that is never null.
 */
package nl.jalsatra.android.core.api.config

import com.squareup.moshi.JsonClass
import app.config.Draws
import app.config.LegalInfo

/**
 * With generated adapters, the two nullable fields may be null here, and callers must handle that.
 */
@JsonClass(generateAdapter = true)
data class Game(
    val homeEntry1: HomeEntry,
    val homeEntry2: HomeEntry,
    val homeEntry3: HomeEntry,
    val defaultNumberCountOnTicket: Int,
    val maxTicketsPerOrder: Int,
    val maxTicketsPerOrderRetail: Int,
    val maxDrawsPerOrderRetail: Int,
    override val walletDepositOptions: Array<Int>,
    override val disclaimer: String,
    val disclaimerFor8Or9Correct: String,
    val disclaimerFor10Correct: String,
    val countdownInterval: Int,
    val drawResultsInterval: Long,
    val gamblingTax: String,
    override val license: String,
    val maxAmountPerOrder: Long?,
    val vouchersEnabled: Boolean?,
    val draws: Draws,
) : LegalInfo {

    /**
     * Maximum amount per order, falling back to 10000 when none is configured.
     */
    val orderLimit: Long
        get() = maxAmountPerOrder ?: 10_000L

    // Compares the deposit options by content; the retail limits are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of another class, or null, are never equal.
        if (javaClass != other?.javaClass) return false

        other as Game

        if (homeEntry1 != other.homeEntry1) return false
        if (homeEntry2 != other.homeEntry2) return false
        if (homeEntry3 != other.homeEntry3) return false
        if (defaultNumberCountOnTicket != other.defaultNumberCountOnTicket) return false
        if (maxTicketsPerOrder != other.maxTicketsPerOrder) return false
        // contentEquals compares each element, so arrays [10, 20] and [10, 20] from two separate
        // parses count as equal.
        if (!walletDepositOptions.contentEquals(other.walletDepositOptions)) return false
        if (disclaimer != other.disclaimer) return false
        if (disclaimerFor8Or9Correct != other.disclaimerFor8Or9Correct) return false
        if (disclaimerFor10Correct != other.disclaimerFor10Correct) return false
        if (countdownInterval != other.countdownInterval) return false
        if (drawResultsInterval != other.drawResultsInterval) return false
        if (gamblingTax != other.gamblingTax) return false
        if (license != other.license) return false
        // Two null values compare as equal.
        if (maxAmountPerOrder != other.maxAmountPerOrder) return false
        if (vouchersEnabled != other.vouchersEnabled) return false
        if (draws != other.draws) return false

        return true
    }

    /**
     * Uses the same fields as equals, and leaves out the two retail limits, so equal objects
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = homeEntry1.hashCode()
        result = 31 * result + homeEntry2.hashCode()
        result = 31 * result + homeEntry3.hashCode()
        result = 31 * result + defaultNumberCountOnTicket
        result = 31 * result + maxTicketsPerOrder
        // contentHashCode matches the contentEquals check in equals.
        result = 31 * result + walletDepositOptions.contentHashCode()
        result = 31 * result + disclaimer.hashCode()
        result = 31 * result + disclaimerFor8Or9Correct.hashCode()
        result = 31 * result + disclaimerFor10Correct.hashCode()
        result = 31 * result + countdownInterval
        result = 31 * result + drawResultsInterval.hashCode()
        result = 31 * result + gamblingTax.hashCode()
        result = 31 * result + license.hashCode()
        // A null value adds 0, which is the same as its result from equals.
        result = 31 * result + (maxAmountPerOrder?.hashCode() ?: 0)
        result = 31 * result + (vouchersEnabled?.hashCode() ?: 0)
        result = 31 * result + draws.hashCode()
        return result
    }

    /**
     * All fields here are primitives, so the generated equality is enough for the three homeEntry
     * comparisons.
     */
    data class HomeEntry(
        val stake: Int,
        val numbers: Int,
        val bonus: Boolean,
    )
}
