/*
 * Reads a barcode from the "barcode" query parameter of the launching intent's data URI and adds
 * it to a product order through the view model, asking for login first when needed. Submission
 * runs inside the showMessage observer, which fires when the user is already logged in; otherwise
 * the login screen opens through scanLauncher, and returning from it calls viewModel.start().
 * Successful results arrive in productOrderResults and are handed to the subclass through
 * showResults.
 */
package app.barcode

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.binding.animation.ViewBindings
import app.databinding.ReadBarcodeBinding
import app.mapping.ClickTracking
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.scan.reader.ScanTicketViewModel
import nl.jalsatra.android.tickets.read.ReadBarcodeErrorHandler
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import app.ui.base.BaseActivity

abstract class ReadBarcodeActivity : BaseActivity<ReadBarcodeBinding>() {
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started; the callback ignores the result code.
     */
    val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.start()
        }

    val viewModel: ReadBarcodeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReadBarcodeViewModel::class.java)
    }

    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Acts as the submit trigger: a missing or blank barcode does nothing, so loading is never
        // set in that case.
        viewModel.showMessage.observe(this) {
            val queryParameter = intent?.data?.getQueryParameter("barcode")
            if (!queryParameter.isNullOrBlank()) {
                val model = viewModel
                model.isLoading.value = true
                model.errorMessage.value = null
                // A valid barcode consists of exactly 37 or 57 digits
                if (queryParameter.length != 37 && queryParameter.length != 57
                    || !TextUtils.isDigitsOnly(queryParameter)
                ) {
                    // No request is made for a rejected barcode, such as a 38-digit or non-numeric
                    // one, so loading is cleared here.
                    model.isLoading.value = false
                    model.errorMessage.value = model.errorMapper.createError(ScanTicketViewModel.InvalidProductOrderException())
                } else {
                    // On success ResultPusher writes to productOrderResults, which the observer
                    // below passes to showResults.
                    val disposable = model.productOrderRepository.addTicketToOrder(queryParameter)
                        .doFinally(ReadBarcodeDoneAction(model))
                        .subscribeBy(onError = ReadBarcodeErrorHandler(model), onSuccess = ResultPusher(model))
                    model.disposables += disposable
                }
            }
        }
        viewModel.navigateToTickets.observe(this) {
            // Going through scanLauncher means that returning from login calls viewModel.start().
            scanLauncher.launch(FragmentWrapperActivity.newIntent(this, FragmentType.LOGIN_SCREEN))
        }
        viewModel.showError.observe(this) {
            finish()
        }
        ClickTracking.setOnClick(binding.loginBtn, {
            val model = viewModel
            model.isSubmitting.value = true
            model.navigateToTickets.value = Unit
        }, viewModel)

        ClickTracking.setOnClick(binding.headerText, {
            viewModel.showError.value = Unit
        }, viewModel)
        // A logged-in user submits at once; with only a stored session the login screen opens with
        // an explanatory message; otherwise nothing happens until the login button is tapped.
        if (viewModel.isLoggedIn) {
            val model = viewModel
            model.isSubmitting.value = true
            model.showMessage.value = Unit
        } else if (viewModel.hasStoredSession) {
            val intent = FragmentWrapperActivity.newIntent(
                this, FragmentType.LOGIN_SCREEN, message = getString(R.string.read_ticket_login_message)
            )
            scanLauncher.launch(intent)
        }
        viewModel.productOrderResults.observe(this) { productOrderResults ->
            if (productOrderResults != null) {
                // 0 is View.VISIBLE, so the check mark is shown before the results.
                ViewBindings.setVisibilityAnimated(binding.doneCheck, 0)
                showResults(productOrderResults)
            }
        }
    }

    final override val layoutId: Int get() {
        return R.layout.activity_read_barcode
    }

    abstract fun showResults(productOrderResults: ProductOrderResults)
}
