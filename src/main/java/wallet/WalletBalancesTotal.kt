package wallet

import nl.jalsatra.android.core.openapi.player.models.WalletBalances

/**
 * Cash balance plus every bonus balance, in cents; missing amounts count as 0.
 */
fun WalletBalances.totalBalanceInCents(): Long =
    (cashBalance ?: 0L) + (bonusBalances?.sumOf { it.balance ?: 0L } ?: 0L)
