/*
 * Base screen for scanning a ticket: it checks the feature flag, the camera permission and the
 * log-in state, then starts the camera and reacts to the scan view model's results, errors and
 * events. Without the camera permission it opens the rationale screen and finishes; without a
 * session it marks log-in as required instead of starting the camera. The observers on
 * productOrderResults, errorState and events drive updateUiMode and the move to the log-in screen,
 * and a successful order result is passed on through ScanOverlayAnimator toward
 * onProductOrderResults. onResume repeats the permission and log-in checks.
 */
package scanner

import app.dispatch2.ClaimObserver
import app.dispatch2.DrawObserverAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import app.debug.DelegateObserver
import app.download.CallbackObserver
import app.emergency.Message
import app.emergency.Screen
import main.IndexedRunnable
import app.main.TaggedRunnable
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.scan.ScanTicketLoginActivity
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import app.auth2.ScreenName

abstract class BaseScanTicketActivity : BaseBarcodeScannerActivity() {

    /**
     * Set on each error to the current time plus ERROR_DELAY; a time of 10,000 ms gives a deadline
     * of 12,000 ms.
     */
    var scanDeadline: Long? = null

    @get:LayoutRes
    override val layoutId = R.layout.activity_scan_ticket

    val scanTicketViewModel: ScanTicketViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(ScanTicketViewModel::class.java)
    }

    /**
     * setScreen runs once per activity instance, also when the provider returns an instance kept
     * across a configuration change.
     */
    val emergencyMessageViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(EmergencyMessageViewModel::class.java).apply {
                setScreen(Screen.Scan)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(scanTicketViewModel)

        lifecycle.addObserver(emergencyMessageViewModel)

        // Only a launch with the shortcut action logs this interaction; onNewIntent does not
        // replace intent, so later intents are not logged.
        if (this.intent.action == "nl.jalsatra.android.SCAN_TICKET") {
            val tracker = scanTicketViewModel.tracker
            tracker.logInteraction(
                18,
                "Scan lot",
                8,
                bundleOf("interaction_status" to "App shortcut")
            )
        }

        emergencyMessageViewModel.messages.observe(this, CallbackObserver({ it: List<Message> ->
            emergencyMessageViewModel.showMessages(it, this)
        }, 17))

        // A missing feature value or a missing disabled flag counts as enabled; only an explicit
        // true skips all of the setup below.
        if (scanTicketViewModel.ticketScanFeature.value?.disabled != true) {
            // The layout must contain the toolbar include; otherwise !! throws.
            setSupportActionBar(binding.toolbarInclude!!.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbarInclude!!.toolbar.setNavigationOnClickListener { onBackPressed() }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (!scanTicketViewModel.sessionManager.isLoggedIn()) {
                    val model = scanTicketViewModel
                    model.loginRequired.value = true
                    // Clearing the error stops a stale error from showing; setting the events sends
                    // the user to the scan log-in screen.
                    model.errorState.value = null
                    model.events.value = null
                } else {
                    // getInstance returns a future, and this listener runs on the main thread once
                    // the camera provider is ready.
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                    cameraProviderFuture.addListener(
                        IndexedRunnable(16, this, cameraProviderFuture),
                        ContextCompat.getMainExecutor(this)
                    )
                }
            } else {
                startActivity(
                    RationaleActivity.RationaleIntentFactory.create(
                        this,
                        1
                    )
                )
                // finish only schedules the close, so the observers below are still registered in
                // this case.
                finish()
            }
            scanTicketViewModel.productOrderResults.observe(this, ClaimObserver(20) {
                updateUiMode(UI_MODE_DECODE_SUCCEEDED)
            })
            // Null errors, such as the one cleared during the log-in check, are ignored; a real
            // error sets the deadline and switches to the error mode.
            scanTicketViewModel.errorState.observe(this, DrawObserverAdapter({ it: Error? ->
                it?.apply {
                    scanDeadline = System.currentTimeMillis() + ERROR_DELAY
                    updateUiMode(UI_MODE_ERROR)
                }
            }, 17))
            // LiveData hands its latest value to an observer when it becomes active, so an event
            // set above, before this observer existed, still arrives.
            scanTicketViewModel.events.observe(this, DelegateObserver(16) {
                startActivity(Intent(this@BaseScanTicketActivity, ScanTicketLoginActivity::class.java))
                finish()
            })
            scanTicketViewModel.trackScreen(ScreenName.ScanTicketScreen)
        }
    }

    override fun onBarcodeDetected(barcode: String) {
        // runOnUiThread runs the runnable at once when called on the UI thread and otherwise posts
        // it there.
        runOnUiThread(TaggedRunnable(13, this, barcode))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only URIs that contain the scanPath string are reported to Adjust as opened URLs; a null
        // intent or null data skips the call.
        val scanPath = getString(R.string.scanPath)
        if (intent?.data?.toString()?.contains(scanPath) == true) {
            Adjust.appWillOpenUrl(intent.data, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate checks each time the screen comes back to the foreground, for
        // example after the user changes the camera permission.
        if (scanTicketViewModel.ticketScanFeature.value?.disabled != true) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (!scanTicketViewModel.sessionManager.isLoggedIn()) {
                    val model = scanTicketViewModel
                    model.loginRequired.value = true
                    model.errorState.value = null
                    model.events.value = null
                }
            } else {
                startActivity(RationaleActivity.RationaleIntentFactory.create(this, 1))
                finish()
            }
        }
    }

    abstract fun onProductOrderResults(productOrderResults: ProductOrderResults)

    /**
     * A mode other than the three constants changes nothing.
     */
    fun updateUiMode(uiMode: Int) {
        when (uiMode) {
            UI_MODE_DECODE_STARTED -> {
                val animator = binding.loading.animator
                // Starting only when idle keeps repeated decode starts from restarting a loading
                // animation that is already running.
                if (!animator.isRunning) {
                    animator.start()
                }
                binding.titleText.setText(R.string.scan_ticket_help_processing)
                scanTicketViewModel.trackScreen(ScreenName.ScanTicketScreen)
            }
            UI_MODE_DECODE_SUCCEEDED -> {
                scanTicketViewModel.trackScreen(ScreenName.ScanTicketSuccessScreen)
                binding.titleText.setText(R.string.scan_ticket_help_success)
                val cb = ScanOverlayAnimator(this)
                // ScanOverlayAnimator is handed to stopAnimation here, and it is the only path
                // shown to ProductOrderResultsAction and so to onProductOrderResults.
                binding.loading.stopAnimation(cb)
            }
            UI_MODE_ERROR -> {
                // No callback is passed, so nothing from the success path is handed over after an
                // error.
                binding.loading.stopAnimation(null)
                binding.titleText.setText(R.string.scan_ticket_help_scan_your_ticket)
                scanTicketViewModel.trackScreen(ScreenName.ScanTicketFailedScreen)
            }
        }
    }

    companion object {
        // UI modes accepted by updateUiMode
        private const val UI_MODE_ERROR = 1
        private const val UI_MODE_DECODE_STARTED = 2
        private const val UI_MODE_DECODE_SUCCEEDED = 3

        private const val ERROR_DELAY = 2000L
    }
}
