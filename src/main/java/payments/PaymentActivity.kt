package payments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.AlertManager
import app.alert.ExclamationMessage
import app.component.AppLocale
import app.databinding.DepositBinding2
import app.dispatch2.DrawObserverAdapter
import app.mapping.ExternalBrowser
import app.mapping.setOnFocusedTextChangeListener
import app.ui.EditorActionListener
import app.ui.LocalizedDigitsKeyListener
import app.ui.PaymentOptionAdapter
import app.ui.PaymentTypeComparator
import app.ui.SearchFocusListener
import app.ui.base.BaseActivity
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.payment.DepositViewModel
import kotlin.math.roundToInt

/**
 * Wallet top-up screen: amount entry, payment options and the hand-off to the payment provider.
 * Subclasses decide what happens once the order status changes.
 */
abstract class PaymentActivity : BaseActivity<DepositBinding2>() {

    val viewModel: DepositViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(DepositViewModel::class.java)
    }

    fun paymentViewModel(): DepositViewModel = viewModel

    abstract fun onOrderStatusChanged(orderStatus: OrderStatus)

    override val layoutId: Int
        get() = R.layout.activity_deposit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        val adapter = PaymentOptionAdapter(viewModel)
        binding.methodList.layoutManager = LinearLayoutManager(this)
        binding.methodList.adapter = adapter

        binding.amountInput.keyListener = LocalizedDigitsKeyListener(CHARS, AppLocale.locale)
        binding.amountInput.setOnEditorActionListener(EditorActionListener(this as DepositActivity))
        binding.amountInput.onFocusChangeListener = SearchFocusListener(this as DepositActivity)
        // A typed amount in euros, with a decimal comma, goes to the view model in cents.
        binding.amountInput.setOnFocusedTextChangeListener { text ->
            viewModel.setAmount(text.replace(',', '.').toDoubleOrNull()?.times(100)?.roundToInt() ?: 0)
        }
        viewModel.error.observe(this, ::showError)
        viewModel.amountError.observe(this, ::showError)

        viewModel.paymentOptions.observe(this) { options ->
            // Options of one type must stand together for the adapter's index math.
            adapter.paymentOptions = options.sortedWith(PaymentTypeComparator())
            adapter.groupTypes = adapter.paymentOptions.map { it.type }.distinct()
            adapter.notifyDataSetChanged()
        }
        // Once the options are loaded, a return from the payment provider (deep link) is handled.
        viewModel.loaded.observe(this, DrawObserverAdapter(this, 29))
        viewModel.pendingDeposit.observe(this) { deposit ->
            deposit?.redirectURL?.let { ExternalBrowser.openUrl(this, it, false) }
        }
        viewModel.orderStatus.observe(this) { onOrderStatusChanged(it) }

        @Suppress("DEPRECATION")
        val productOrder = intent.getParcelableExtra<ProductOrder>(KEY_PRODUCT_ORDER)
        viewModel.startDeposit(productOrder, firstAttempt = true)
    }

    /** An error shows as an alert, as on the other screens; none clears it. */
    private fun showError(error: Error?) {
        if (error != null) AlertManager.showInActivity(this, ExclamationMessage(error.errorTitle, error.errorMessage), false)
        else if (AlertManager.isAlertShown()) AlertManager.dismissAll()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the browser with a deposit still pending reports it as unfinished.
        if (viewModel.pendingDeposit.value != null) {
            viewModel.refresh(true)
        }
    }

    companion object {
        const val KEY_PRODUCT_ORDER = "product_order"

        /** Characters the amount field accepts: digits and the decimal comma. */
        @JvmField
        val CHARS = "0123456789,".toCharArray()

        @JvmField
        val DEFAULT_INPUT = "0123456789".toCharArray()
    }
}
