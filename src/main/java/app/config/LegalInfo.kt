/*
 * Exposes legal texts and the offered wallet deposit options.
 */
package app.config

interface LegalInfo {
    val disclaimer: String
    val walletDepositOptions: Array<Int>
    val license: String
}
