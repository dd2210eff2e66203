package stubs.backend

import java.net.URI
import nl.jalsatra.android.core.openapi.player.apis.WalletApi
import nl.jalsatra.android.core.openapi.player.models.DepositMethod
import nl.jalsatra.android.core.openapi.player.models.DepositProvider
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class WalletStandInTest : StandInTest() {
    private val wallet = WalletApi(players)
    private val back = URI("app://wallet")

    private fun deposit(token: String, amount: Long, issuer: String) = wallet.walletDeposit(token,
        WalletDepositRequest(amount, back, back, back, back, DepositProvider.BUCKAROO, DepositMethod.IDEAL, issuer))

    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun aDepositStaysUnpaidUntilMarkedPaid() {
        val token = login()
        val bank = wallet.idealIssuers().issuers!!.first().value!!
        val deposit = deposit(token, 2_500, bank)
        assertTrue(page(deposit.redirectURL!!).contains("unpaid"))
        assertEquals(0L, wallet.walletBalance(token).cashBalance)

        backend.wallet.markPaid(deposit.reference)
        assertEquals(2_500L, wallet.walletBalance(token).cashBalance)
        assertTrue(page(deposit.redirectURL!!).contains(": paid"))

        player.limits["DEPOSIT DAY"] = 3_000L
        assertEquals("409 MAXIMUM_DEPOSIT_EXCEEDED", refusal { deposit(token, 1_000, bank) })
        assertEquals("400 INVALID_ISSUER_FOR_IDEAL", refusal { deposit(token, 500, "NOBANK") })
    }
}
