package balances

import nl.jalsatra.android.core.openapi.player.models.WalletBalances

/**
 * The bonus part of the wallet in cents: the sum of all bonus balances, without the cash balance.
 */
fun getBalanceInCents(balances: WalletBalances): Long =
    balances.bonusBalances?.sumOf { it.balance ?: 0L } ?: 0L
