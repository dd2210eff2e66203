/*
 * Adds deep-link routing, a tickets tab and anonymous-ticket association to the base home screen.
 * handleDeepLink checks the intent URI against three path strings in order. On a match it reports
 * the link to Adjust, clears intent.data so a later read of the same intent finds no link, and
 * then switches tab, shows a fragment or starts the buy flow. onCreate observes the home view
 * model's login state and asks ProductOrdersViewModel to associate anonymous tickets once the
 * state is ready and the user is logged in. The companion builds the launch intent.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import app.databinding.HomeNavBinding
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel
import app.tickets.TicketsScreen
import user.wallet.WalletFragment

class HomeActivity : BaseHomeActivity() {

    private val productOrdersViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ProductOrdersViewModel::class.java)
    }

    private val buyOnlineViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(BuyOnlineViewModel::class.java)
    }

    override fun handleDeepLink(intent: Intent) {
        // Branches are tested top to bottom with contains, so a URI containing both the wallet and
        // the account path takes the wallet branch; null data matches no branch and nothing
        // happens.
        when {
            intent.data?.toString()?.contains(
                getString(
                    R.string.walletPath
                )
            ) == true -> {
                // Adjust receives the URI before intent.data is cleared; reading it after the
                // clear would pass null.
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                (binding as HomeNavBinding).bottomNavigation.selectedItemId =
                    R.id.navigation_account
                // Wallet links select the account tab first and then show WalletFragment over it.
                showFragmentWithAnimation(WalletFragment(), 1)
            }
            intent.data?.toString()?.contains(
                getString(
                    R.string.accountPath
                )
            ) == true -> {
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                (binding as HomeNavBinding).bottomNavigation.selectedItemId =
                    R.id.navigation_account
            }
            intent.data?.toString()?.contains(
                getString(R.string.buyTicketsPath)
            ) == true -> {
                // The URI is kept in a local before intent.data is nulled, because the ticket
                // description and the UTM data are both parsed from it afterwards.
                val uri = intent.data
                Adjust.appWillOpenUrl(uri, this)
                intent.data = null
                val description = TicketDescription.fromUri(uri)
                val viewModel = buyOnlineViewModel
                // When buying is disabled the link goes to openUrlFromDeeplink along with UTM data
                // parsed from the same URI; otherwise PlayActivity starts with the parsed
                // description.
                when {
                    viewModel.isBuyDisabled -> {
                        buyOnlineViewModel.openUrlFromDeeplink(
                            this,
                            description,
                            UtmData.UtmDataParser.fromUri(uri)
                        )
                    }
                    else -> {
                        startActivity(
                            PlayActivity.createIntent(
                                this,
                                description
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: Int): Boolean {
        when (item) {
            R.id.navigation_my_tickets -> {
                // The back stack is cleared before the tickets screen is shown; every other item
                // falls through to the base handler.
                clearBackStack()
                showFragment(TicketsScreen())
                return true
            }
            else -> {
                return super.onNavigationItemSelected(item)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered only when the home feature is not disabled. Association runs
        // on each Ready emission while logged in, so it can run more than once during one activity
        // lifetime.
        if (!homeViewModel.feature.disabled) {
            homeViewModel.loginStateReady.observe(this) { status ->
                if (status == HomeFeedViewModel.Status.Ready &&
                    homeViewModel.sessionService.isLoggedIn()
                ) {
                    productOrdersViewModel.associateAnonymousTickets()
                }
            }
        }
    }

    /**
     * Relogin requests are ignored on this screen.
     */
    override fun onReloginRequired() {
        // noop
    }

    companion object HomeIntentFactory {
        fun create(context: Context, selectMyTickets: Boolean): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra("SelectMyTickets", selectMyTickets)
                // SelectAccount is always false, so only SelectMyTickets follows the argument.
                putExtra("SelectAccount", false)
            }
        }
    }
}
