package app.host

import android.content.Intent
import android.net.Uri
import android.os.Looper
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateResponse
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import verifyage.VerifyAgeMessageFragment

/** The age check that [start] opens, taken as a player takes it: confirm, choose a bank, come back from the bank's page. */
class AgeCheck(start: Intent) {
    val controller = Robolectric.buildActivity(VerifyAgeActivity::class.java, start).setup()
    val screen: VerifyAgeActivity get() = controller.get()

    /** Confirms the message and chooses the second bank of the list; answers the transaction whose page then opens outside the app. */
    fun chooseBank(): IdinTransactionInitiateResponse {
        screen.supportFragmentManager.executePendingTransactions()
        (screen.supportFragmentManager.fragments.single() as VerifyAgeMessageFragment).binding.confirmButton.performClick()
        runUntil { screen.viewModel.verifyOptions.value != null }
        row(runUntilValue { findRecycler(screen.window.decorView) }, 1).performClick()
        return runUntilValue { screen.viewModel.idinResponse.value }
    }

    /** Comes back through the bank's return link for [trxid]; without [ec] the link is incomplete. */
    fun back(trxid: String, ec: String? = screen.viewModel.sessionId) {
        val link = "example.app://verifyage/result?id=${screen.viewModel.sessionId}&trxid=$trxid" + (ec?.let { "&ec=$it" } ?: "")
        controller.pause().stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))).start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
