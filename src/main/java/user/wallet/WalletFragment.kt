/*
 * Wallet screen that binds a wallet view model and an age-verification view model to its layout
 * and routes taps to tracking, deposit and link actions. Both view models are created lazily from
 * the app's factory, so the binding setup in onViewCreated first creates them. Each resume tracks
 * the screen and refreshes wallet data. Account status changes make the age model refresh, and its
 * events open the verification activity.
 */
package user.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.ui.base.BaseFragment
import app.databinding.WalletVerifyAgeBinding
import app.mapping.ObserverWrapper
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.account.wallet.WalletViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity

class WalletFragment : BaseFragment<WalletVerifyAgeBinding>() {

    /**
     * Scoped to this fragment, so repeated lookups return the same instance; NONE skips locking
     * because only lifecycle callbacks on the main thread touch it.
     */
    val walletViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(WalletViewModel::class.java)
    }

    private val verifyAgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(SettingsVerifyAgeViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_wallet
    }

    override fun onResume() {
        super.onResume()

        requireActivity()
        // Runs on every resume, not only the first, so coming back from deposit or verification
        // reloads the wallet.
        walletViewModel.trackScreen(ScreenName.WalletScreen)
        walletViewModel.refresh(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.walletViewModel = walletViewModel
        binding.verifyAgeViewModel = verifyAgeViewModel

        binding.verifyAgeMessage.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.bonusInfo.setTrackedClickListener({
            // Flips isLoading between true and false; it must already hold a value, since !!
            // throws on null.
            walletViewModel.isLoading.value = !walletViewModel.isLoading.value!!
        }, trackingViewModel)
        binding.btnTopUpBalance.setTrackedClickListener({
            startActivity(Intent(binding.btnTopUpBalance.context, DepositActivity::class.java))
        }, trackingViewModel)

        // Any account status emission, whatever its value, makes the age-verification model
        // re-read its state.
        walletViewModel.accountStatus.observe(viewLifecycleOwner) { status ->
            verifyAgeViewModel.refreshState()
        }

        verifyAgeViewModel.verifyAgeEvents.observe(viewLifecycleOwner) { _: Unit? ->
            context?.also {
                verifyAgeViewModel.trackAgeConfirmation("Wallet")
                startActivity(VerifyAgeActivity.createIntent(it, false))
            }
        }

        // Payout and transactions both open config links with a one-time token.
        binding.sectionPayout.root.setTrackedClickListener({
            // Logs the click with the section's text before opening the payout link from the
            // current config.
            walletViewModel.trackClick(EventTracker.ViewDescriptor(2, binding.sectionPayout.text))
            binding.sectionPayout.root.context?.let {
                walletViewModel.openUrlWithOneTimeToken(
                    it,
                    walletViewModel.config.value.links.payout
                )
            }
        }, trackingViewModel)

        binding.sectionTransactions.root.setTrackedClickListener({
            // Same flow as payout, but it uses the transactions link from the config.
            walletViewModel.trackClick(EventTracker.ViewDescriptor(2, binding.sectionTransactions.text))
            binding.sectionTransactions.root.context?.let {
                walletViewModel.openUrlWithOneTimeToken(
                    it,
                    walletViewModel.config.value.links.transactions
                )
            }
        }, trackingViewModel)

        // Each refreshSignal emission closes this screen by navigating back.
        walletViewModel.refreshSignal.observe(viewLifecycleOwner) { _: Unit? ->
            activity?.onBackPressed()
        }
        // Errors are handed to an ObserverWrapper bound to this fragment.
        walletViewModel.errorLiveData.observe(viewLifecycleOwner, ObserverWrapper(this, 27))
    }
}
