/*
 * Shows a QR code enlarged on its own screen. createIntent packs an optional title, code and id
 * into intent extras, and onCreate copies them into the view model's LiveData. Observers then
 * react: a code has a QR bitmap generated, and an id has a stored bitmap loaded. Either result
 * arrives through the bitmap LiveData and is drawn into the image view. The window is held at full
 * brightness from onCreate until onDestroy.
 */
package nl.jalsatra.android.retail.expand

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.databinding.RetailCodeQrBinding
import nl.delotto.luckyday.R
import app.dispatch2.ListObserverAdapter
import app.dispatch2.ClaimObserver
import app.dispatch2.DrawObserverAdapter
import app.ui.base.BaseActivity

class RetailCodeExpandedQrActivity : BaseActivity<RetailCodeQrBinding>() {

    /**
     * Built on first access in onCreate, using the app component's factory; ViewModelProvider
     * hands back the same instance after a configuration change.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(RetailCodeExpandedQrViewModel::class.java)
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        val delegate = this
        delegate.setSupportActionBar(binding.header.toolbar)
        val actionBar = delegate.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        binding.header.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.setRetailCodeViewModel(viewModel)
        // Attributes are reassigned, not only mutated, so the window applies the full-brightness
        // override.
        window.attributes = window.attributes?.apply {
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }

        val receivedTitle = intent.getStringExtra(KET_RETAIL_CODE_TITLE)
        val receivedPbCode = intent.getStringExtra(KET_RETAIL_CODE_PB_CODE)
        // getLongExtra returns 0 when the id extra was not put.
        val receivedQrId = intent.getLongExtra(KET_RETAIL_CODE_QR_ID, 0)

        // A missing title becomes an empty string so the bound view never gets null.
        viewModel.title.value = receivedTitle ?: ""
        if (receivedPbCode != null) {
            viewModel.pbCode.value = receivedPbCode
        }
        if (receivedQrId != null) {
            viewModel.qrId.value = receivedQrId
        }

        // Observers are added after the values are set; LiveData still delivers the latest value
        // once the activity is started.
        viewModel.bitmap.observe(this, ListObserverAdapter({ bitmap: Bitmap? ->
            if (bitmap != null) {
                binding.qrImage.setImageBitmap(bitmap)
            }
        }, 11))
        // pbCode comes from the intent extra; loadQrCode shows the stored QR bitmap instead.
        viewModel.pbCode.observe(this, ClaimObserver(15, { receivedPbCode: String? ->
            if (receivedPbCode != null) {
                // The QR is as wide as the screen, e.g. 1080 pixels gives a 1080 by 1080 bitmap.
                viewModel.generateQr(receivedPbCode, resources.displayMetrics.widthPixels)
            }
        }))
        viewModel.qrId.observe(this, DrawObserverAdapter({ receivedQrId: Long? ->
            if (receivedQrId != null) {
                viewModel.loadQrCode(receivedQrId)
            }
        }, 13))
    }

    override fun onDestroy() {
        super.onDestroy()
        window.attributes = window.attributes?.apply {
            // A value of -1 clears the override, returning to the system brightness.
            screenBrightness = -1F
        }
    }

    override val layoutId: Int = R.layout.activity_retail_qr_expanded

    companion object IntentFactory {
        private const val KET_RETAIL_CODE_TITLE = "key_retail_code_title"
        private const val KET_RETAIL_CODE_PB_CODE = "key_retail_code_pb_code"
        private const val KET_RETAIL_CODE_QR_ID = "key_retail_code_qr_id"

        /**
         * Extras are put only for non-null arguments.
         */
        fun createIntent(context: BaseActivity<*>, pbCode: String? = null, qrId: Long? = null, title: String?): Intent {
            return Intent(context, RetailCodeExpandedQrActivity::class.java).apply {
                if (title != null) {
                    putExtra(KET_RETAIL_CODE_TITLE, title)
                }
                if (pbCode != null) {
                    putExtra(KET_RETAIL_CODE_PB_CODE, pbCode)
                }
                if (qrId != null) {
                    putExtra(KET_RETAIL_CODE_QR_ID, qrId)
                }
            }
        }
    }
}
