/*
 * Drives the scan log-in screen: the submit button sets the view model's loginEvent, whose
 * observer launches the wrapper activity on the log-in screen through a launcher registered at
 * construction. The binding gets the view model and this activity as lifecycle owner before
 * anything observes.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScanTicketLoginBinding
import app.main.MultiCallback
import app.mapping.ClickTracking
import app.ui.base.BaseActivity
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.scan.ScanTicketLoginViewModel

/**
 * Base of the scan log-in screen: the log-in button opens the log-in screen, whose result
 * (42100 logged in, 42101 failed) is handled by [MultiCallback].
 */
abstract class RetailNavigation : BaseActivity<ScanTicketLoginBinding>() {

    override val layoutId: Int get() = R.layout.activity_scan_ticket_login

    /**
     * Lazy, so the factory from appComponent is first asked for in onCreate, after super.onCreate.
     */
    val viewModel: ScanTicketLoginViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ScanTicketLoginViewModel::class.java)
    }

    /**
     * Registration runs as a field initializer because AndroidX rejects launchers registered once
     * the activity is started.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MultiCallback(this, 13).onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.progressIndicator.toolbar.setNavigationOnClickListener { finish() }

        viewModel.loginEvent.observe(this) {
            loginLauncher.launch(FragmentWrapperActivity.newIntent(this, FragmentType.LOGIN_SCREEN))
        }
        // The click only sets the event, so launching stays in the observer above.
        ClickTracking.setOnClick(binding.submitButton, {
            viewModel.loginEvent.value = Unit
        }, viewModel)
    }
}
