/*
 * Shows the screen confirming a retail code was saved. It binds its view model to the layout and
 * finishes with one of two result codes, depending on which view model event fires. It logs the
 * screen view on creation.
 */
package nl.jalsatra.android.retail.play.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.PlayRetailCodeSuccessBinding
import nl.delotto.luckyday.R
import app.auth2.ScreenName

class PlayRetailCodeSuccessActivity : BaseActivity<PlayRetailCodeSuccessBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(PlayRetailCodeSuccessViewModel::class.java)
    }

    override val layoutId: Int = R.layout.activity_play_retail_code_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        viewModel.doneEvent.observe(this) {
            setResult(45100)
            finish()
        }

        viewModel.dismissEvent.observe(this) {
            setResult(45101)
            finish()
        }

        viewModel.trackScreen(ScreenName.QrCodeSavedScreen)
    }

    /**
     * Back presses are ignored, so the screen closes only through the two events.
     */
    override fun onBackPressed() = Unit
}
