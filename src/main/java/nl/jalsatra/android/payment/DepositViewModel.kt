package nl.jalsatra.android.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import app.format.Formatters
import io.reactivex.rxkotlin.subscribeBy
import logging.AppLogger
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.WalletDeposit
import app.cache.ProductOrderRepository
import app.cache.WalletRepository
import app.auth2.EventTracker
import app.auth2.SessionService
import io.reactivex.rxkotlin.Singles
import app.logging2.ReadOnlySubject
import wallet.totalBalanceInCents
import java.util.ArrayList
import java.util.UUID

/**
 * Drives the deposit screen. startDeposit loads the balance and payment options, and also verifies
 * the order when one is given. updateDepositOptions builds the preset amounts, and setAmount and
 * selectOption both feed validateAmount, which publishes amountValid. All amounts are handled in
 * cents.
 */
class DepositViewModel(val context: Context, val productOrderRepository: ProductOrderRepository,
                       val walletRepository: WalletRepository, analyticsService: EventTracker,
                       val sessionService: SessionService, private val config: ReadOnlySubject<Config>,
                       val errorMapper: ErrorMapper) : TrackingViewModel(analyticsService, 0) {

    /**
     * The order being paid for; null means a plain wallet top-up with no required amount.
     */
    var productOrder: ProductOrder? = null
    /**
     * Wallet balance in cents, set only when a load in startDeposit succeeds; it stays 0 until
     * then, so limits checked earlier ignore the balance.
     */
    var walletBalance: Long = 0

    val balanceText = MutableLiveData<String>()
    val selectedAmountText = MutableLiveData<String>()
    val hasSelectedAmount = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error?>()
    val amountError = MutableLiveData<Error?>()
    val loaded = MutableLiveData<Boolean>().apply { value = false }

    val transaction = MutableLiveData<Transaction>()
    /**
     * Generated once per view model instance, so it stays the same across refreshes.
     */
    val requestId = UUID.randomUUID().toString()
    /**
     * Read from the config's current value at construction; later config changes do not update it.
     */
    val walletUpgradeFeature = MutableLiveData<Feature>().apply { value = config.value.features.walletUpgrade }
    val depositOptionLabels = MutableLiveData<List<String>>().apply { value = emptyList() }
    val depositOptions = MutableLiveData<ArrayList<Int>>().apply { value = arrayListOf() }
    val amountValid = MutableLiveData<Boolean>().apply { value = false }
    val orderStatus = MutableLiveData<OrderStatus>()
    /**
     * -1 means no valid amount is entered; setAmount writes -1 for every rejected amount.
     */
    val amountInput = MutableLiveData<Int>().apply { value = -1 }
    /**
     * -1 means no preset is chosen and the free-input amount is validated; any other value is an
     * index into depositOptions.
     */
    val selectedAmountOption = MutableLiveData<Int>().apply { value = -1 }
    val paymentOptions = MutableLiveData<List<PaymentOption>>()
    private var selectedAmount = 0
    val pendingDeposit = MutableLiveData<WalletDeposit?>()
    val processing = MutableLiveData<Boolean>().apply { value = false }
    val unusedText = MutableLiveData<String?>()

    init {
        // Created without being kept
        MutableLiveData<String>()
        MutableLiveData<Boolean>().apply { value = false }
    }

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Reloads with firstAttempt false, so a deposit still held in pendingDeposit is reported as
     * unfinished and then cleared.
     */
    override fun refresh(fullRefresh: Boolean) {
        startDeposit(productOrder, firstAttempt = false)
    }

    /**
     * With firstAttempt false, a leftover pendingDeposit is reported once and cleared, so a second
     * refresh shows no unfinished message.
     */
    fun startDeposit(productOrder: ProductOrder?, firstAttempt: Boolean) {
        error.value = null
        val pendingDepositValue = pendingDeposit.value
        if (pendingDepositValue != null && !firstAttempt) {
            error.value = Error(Exception(), context.getString(R.string.deposit_payment_unfinished_message), context.getString(R.string.deposit_payment_unfinished_title))
            pendingDeposit.value = null
        }
        this.productOrder = productOrder

        // Both branches zip their requests, so any single failure goes to onError and nothing is
        // applied; loaded only becomes true on success.
        val subscription = if (productOrder != null) {
            val balance = walletRepository.getBalance(sessionService.accessToken ?: "")
                    .doOnError { AppLogger.logMessage("Wallet balance could not be retrieved") }
            val options = walletRepository.getIdealIssuers()
                    .doOnError { AppLogger.logMessage("Wallet payment options could not be retrieved") }
            val verification = productOrderRepository.verifyProductOrder(this.productOrder as ProductOrder)
                    .doOnError { AppLogger.logMessage("Product order could not be verified") }
            Singles.zip(balance, options, verification).subscribeBy(
                    onError = {
                        error.value = errorMapper.createError(it)
                        AppLogger.logException(it)
                    },
                    onSuccess = {
                        val balanceCents = it.first.totalBalanceInCents()
                        walletBalance = balanceCents
                        balanceText.value = Formatters.formatPrice(balanceCents / 100.0, false, withCurrency = true)
                        updateDepositOptions(requiredDepositAmount = it.third.price - walletBalance.toInt())
                        paymentOptions.value = it.second
                        loaded.value = true
                    }
            )
        } else {
            val balance = walletRepository.getBalance(sessionService.accessToken ?: "")
                    .doOnError { AppLogger.logMessage("Wallet balance could not be retrieved") }
            val options = walletRepository.getIdealIssuers()
                    .doOnError { AppLogger.logMessage("Wallet payment options could not be retrieved") }
            Singles.zip(balance, options).subscribeBy(
                    onError = {
                        AppLogger.logExceptionWithMessage(it, "Unable to get payment options or wallet balance.")
                        error.value = errorMapper.createError(it)
                    },
                    onSuccess = {
                        updateDepositOptions(requiredDepositAmount = 0)
                        walletBalance = it.first.totalBalanceInCents()
                        balanceText.value = Formatters.formatPrice(walletBalance / 100.0, false, withCurrency = true)
                        paymentOptions.value = it.second
                        loaded.value = true
                    }
            )
        }

        // Registered so the pending requests are disposed together with the view model.
        disposables.add(subscription)
    }

    /**
     * Amount in cents; zero clears the input without an error, while out-of-range amounts
     * invalidate the input and set amountError.
     */
    fun setAmount(amount: Int) {
        selectedAmount = amount
        error.value = null
        amountError.value = null
        when {
            (selectedAmount == 0) -> {
                validateAmount(-1)
                return
            }

            selectedAmount < 500 -> {
                validateAmount(-1)
                val minimumDeposit = Formatters.formatPrice(5)
                amountError.value = Error(Exception(), context.getString(R.string.deposit_minimum_message, minimumDeposit), context.getString(R.string.deposit_minimum_title))
            }

            // 500000 = 5000.00
            selectedAmount > 500000 - walletBalance.toInt() -> {
                validateAmount(-1)
                val maximumDeposit = Formatters.formatPrice(500000 / 100, withCurrency = true)
                amountError.value = Error(Exception(), context.getString(R.string.deposit_maximum_message, maximumDeposit), context.getString(R.string.deposit_maximum_title))
            }

            else -> validateAmount(amount)
        }
    }

    /**
     * With a preset selected, validity only requires an amount other than -1; with free input it
     * rechecks the 500 minimum and the 500000 cap on balance plus amount, so the -1 written for
     * rejected input is always invalid.
     */
    fun validateAmount(amount: Int) {
        amountInput.value = amount
        val selectedOption = selectedAmountOption.value
        amountValid.value = when {
            selectedOption == null || selectedOption != -1 -> amountInput.value != -1
            amount < 500 || (amount + walletBalance > 500000) -> false
            else -> true
        }
    }

    fun selectOption(index: Int) {
        selectedAmountOption.value = index
        // An index outside the current options yields -1, which makes amountValid false.
        val amount = depositOptions.value?.getOrNull(index) ?: -1
        validateAmount(amount)
    }

    /**
     * Builds at most five preset amounts in cents: an optional leading required amount, followed
     * by the configured options larger than it.
     */
    fun updateDepositOptions(requiredDepositAmount: Int) {
        val depositOptions: Array<Int> = config.value.game.walletDepositOptions
        val newDepositOptions = ArrayList<Int>()
        val newDepositOptionLabels = ArrayList<String>()

        // A nonzero requirement, including a negative one from a balance above the price, adds a
        // first option of at least 500 and sets selectedAmountText and hasSelectedAmount for it.
        if (requiredDepositAmount != 0) {
            if (requiredDepositAmount <= 500) {
                newDepositOptions.add(500)
                newDepositOptionLabels.add(Formatters.formatPrice(5.0))
            } else {
                newDepositOptions.add(requiredDepositAmount)
                newDepositOptionLabels.add(Formatters.formatPrice(requiredDepositAmount / 100.0))
            }

            selectedAmountText.value = Formatters.formatPrice(newDepositOptions[0] / 100.0)
            hasSelectedAmount.value = true
        }

        for (amount in depositOptions) {
            // Caps the list at five entries, counting the leading required option.
            if (newDepositOptions.size >= 5) {
                break
            }
            // Only configured amounts strictly above the required amount (or above 500 when it is
            // smaller) are offered; e.g. required 1200 with configured 1000, 2000 and 5000 gives
            // 1200, 2000 and 5000. With no requirement, every positive option passes.
            val requiredDepositCents = if (requiredDepositAmount == 0) 0 else Math.max(requiredDepositAmount, 500)
            if (requiredDepositCents < amount) {
                newDepositOptions.add(amount)
                newDepositOptionLabels.add(Formatters.formatPrice(amount / 100.0))
            }
        }

        // The local configured array shadows this field, so this. is needed to publish the result.
        this.depositOptions.value = newDepositOptions
        depositOptionLabels.value = newDepositOptionLabels
    }
}
