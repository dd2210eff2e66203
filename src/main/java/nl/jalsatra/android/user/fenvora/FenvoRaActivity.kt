/*
 * Screen for switching multi-factor authentication on or off: it binds FenvoRaViewModel, and on
 * each toggle event it enables or disables MFA according to the switch state passed in the intent.
 * Finish and link events from the view model close the screen or open an external browser, and on
 * resume it re-queries the MFA status while the flag is set.
 */
package nl.jalsatra.android.user.fenvora

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.mapping.ExternalBrowser
import app.databinding.FenvoRaBinding
import nl.delotto.luckyday.R

class FenvoRaActivity : BaseActivity<FenvoRaBinding>() {

    override val layoutId = R.layout.account_auth0_mfa
    val viewModel: FenvoRaViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory()).get(FenvoRaViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        val isSwitched : Boolean = intent.getBooleanExtra("is_switch_checked", false)
        viewModel.mfaEnabled.value = isSwitched

        viewModel.mfaToggleResult.observe(this, Observer {
            // isSwitched is fixed in onCreate, so every toggle event repeats the same direction
            // even if mfaEnabled changes later.
            if (isSwitched) {
                viewModel.enableMfa({ this.openLink(it) })
            } else {
                viewModel.disableMfa()
            }
        })

        viewModel.finishRequests.observe(this, Observer { finish() })
        viewModel.linkRequests.observe(this, Observer { link ->
            ExternalBrowser.open(this@FenvoRaActivity, link, true)
        })
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.mfaEnabled.value == true)
            viewModel.checkMfaEnabled()
    }

    private fun openLink(uri: Uri) {
        val packageManager = packageManager
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without a matching app the link is not opened and nothing is reported.
        if (packageManager != null && intent.resolveActivity(packageManager) != null)
            startActivity(intent)
    }
}
