/*
 * Shows the upgrade screen: it binds the upgrade view model to the layout as item and opens each
 * non-blank text from textEvents in an external browser, passing false. The view model is created
 * lazily from the app component's factory on first use in onCreate.
 */
package nl.jalsatra.android.upgrade

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.TicketBlockBinding
import nl.delotto.luckyday.R
import app.upgrade.UpgradeViewModel
import app.mapping.ExternalBrowser

class UpgradeActivity : BaseActivity<TicketBlockBinding>() {

    internal val viewModel by lazy {
        appComponent.viewModelFactory().let { factory ->
            ViewModelProvider(this, factory).get(UpgradeViewModel::class.java)
        }
    }

    override val layoutId = R.layout.activity_upgrade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.also {
            it.item = viewModel
        }
        viewModel.textEvents.observe(this) {
            if (!it.isNullOrBlank()) {
                ExternalBrowser.open(this, it, false)
            }
        }
    }
}
