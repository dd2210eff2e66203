/*
 * Shows the not-compatible screen with a DownloadViewModel bound as its view state. Tapping the
 * gallery button pushes the view model's download link into its pendingMessages LiveData, and the
 * observer opens that value in an external browser.
 */
package nl.jalsatra.android.compatible

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.databinding.ActionBaseBinding
import app.download.DownloadViewModel
import app.mapping.ExternalBrowser
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R

class NotCompatibleActivity: BaseActivity<ActionBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_not_compatible

    private val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory)[DownloadViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewState = viewModel

        // Setting the LiveData value, rather than opening the browser here, sends every link
        // through the one observer below. The handler is registered together with
        // trackingViewModel.
        binding.visitGalleryBtn.setTrackedClickListener({
            viewModel.pendingMessages.value = viewModel.downloadLink
        }, trackingViewModel)

        // Only non-blank links are opened in the browser
        viewModel.pendingMessages.observe(this, Observer { message ->
            if (!message.isNullOrBlank()) {
                ExternalBrowser.open(this, message, false)
            }
        })

    }
}
