package wallet

import balances.getBalanceInCents
import nl.jalsatra.android.core.openapi.player.models.WalletBalances

/**
 * The whole wallet in cents: the cash balance plus all bonus balances.
 */
fun WalletBalances.totalBalanceInCents(): Long = (cashBalance ?: 0L) + getBalanceInCents(this)
