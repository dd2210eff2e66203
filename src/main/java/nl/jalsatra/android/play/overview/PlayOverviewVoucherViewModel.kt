package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import overview.VoucherOrderSuccessHandler
import overview.VoucherVerifyErrorHandler
import app.format.Formatters
import io.reactivex.rxkotlin.subscribeBy
import authentication.currentDayLimit
import authentication.currentMonthLimit
import authentication.currentWeekLimit
import authentication.remainingDayLimit
import authentication.remainingMonthLimit
import authentication.remainingWeekLimit
import androidx.lifecycle.map
import app.component.AppLocale
import app.error.ErrorMapper
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import io.reactivex.rxkotlin.zipWith
import app.cache.ProductOrderRepository
import app.cache.WalletRepository
import app.auth2.EventTracker
import app.auth2.SessionService
import io.reactivex.rxkotlin.plusAssign

/**
 * ViewModel for the play overview screen with extended features including discount and amount.
 * It provides functions to handle the order process and check user balance.
 *
 * @constructor Creates a PlayOverviewVoucherViewModel with the provided parameters.
 * @param analyticsService The tracking service for analytics.
 * @param productOrderRepository The repository for fetching the product order data.
 * @param walletRepository The repository for fetching balance data.
 * @param errorMapper The mapper for mapping errors.
 * @param sessionService The Service for the users session.
 * @param context The context used to access resources.
 */
abstract class PlayOverviewVoucherViewModel(
    analyticsService: EventTracker,
    productOrderRepository: ProductOrderRepository,
    private val walletRepository: WalletRepository,
    errorMapper: ErrorMapper,
    private val sessionService: SessionService,
    context: Context,
) : BasePlayOverviewViewModel(analyticsService, productOrderRepository, errorMapper, context) {

    // Boolean value indicating whether the voucher is checked.
    @JvmField
    var voucherChecked = false

    // Mutable LiveData objects to manage the quantity, voucher label, stake amount, and ticket count.
    val quantity = MutableLiveData<Int>().apply {
        // Starts at zero so observers see a defined quantity before any selection.
        value = 0
    }
    val voucherLabel = MutableLiveData<String>()
    val stakeAmount = MutableLiveData<Int>()
    val ticketCount = MutableLiveData<Int>()
    val discountAmount = MutableLiveData<Int>()
    val selectedAmount = MutableLiveData<Int>()

    /**
     * Create [LiveData] that checks the current [checkoutState].
     * If the value is true, then show the disclaimer.
     */
    val discountCodeMissing = checkoutState.map {
        it == CheckoutState.DiscountCodeGivenButNotAdded
    }

    // Mutable LiveData to manage errors related to the voucher.
    val voucherError = MutableLiveData<Error>()

    /**
     * Create a LiveData instance to hold the updated text for the discount message.
     */
    val discountMessage = MediatorLiveData<String>().apply {
        addSource(discountCodeMissing) {
            // Whichever source changed last sets the message, so a new voucher error replaces the
            // disclaimer and the other way round.
            value =
                if (it) context.getString(R.string.play_overview_checkout_discount_code_given_but_not_added_disclaimer) else null
        }
        addSource(voucherError) {
            value = voucherError.value?.errorMessage
        }
    }

    // Mutable LiveData objects to hold the voucher code and whether a discount code is given.
    val voucherCode = MutableLiveData<String>().apply {
        // Starts empty rather than null; normalization turns empty into null, so both mean "no
        // code".
        value = ""
    }
    val discountCodeGiven = MutableLiveData<Boolean>().apply {
        value = false
    }
    val pendingVoucherCode = MutableLiveData<String>()

    abstract fun onAmountSelected(selectedAmountChf: Int)

    /**
     * Sets voucherChecked state for setting up the view.
     */
    fun setVoucherChecked(isChecked: Boolean) {
        voucherChecked = isChecked

        if (!isChecked) {
            voucherError.value = null

            // Only reset the order's voucher when no code is waiting to be applied, so unticking
            // the box does not throw away a pending code.
            if (pendingVoucherCode.value == null) {
                productOrder.voucherCode = null
                voucherCode.value = ""
                checkoutState.value = CheckoutState.None
            }
        }
    }

    /**
     * The code field was emptied: its error goes, and a code typed but not added no longer blocks
     * checkout.
     */
    fun voucherCodeCleared() {
        voucherError.value = null
        if (checkoutState.value == CheckoutState.DiscountCodeGivenButNotAdded) {
            checkoutState.value = CheckoutState.None
        }
    }

    /**
     * Fetches the gaming limits for lottery games and places the order with them.
     * If the limits cannot be fetched, the order is placed without limits.
     */
    override fun validateOrder(shouldRefresh: Boolean) {
        disposables += sessionService
            .getLimitGroup(LimitGroupName.LOTERIJSPELLEN)
            .subscribe { limitGroup, _ ->
                placeOrder(shouldRefresh, limitGroup)
            }
    }

    /**
     * Marks the checkout state when a discount code was entered but not added to the order.
     */
    fun hasUnaddedDiscountCode(): Boolean {
        val discountcode = normalizedVoucherCode

        // A code that was typed but is not on the order, or that is on the order but was rejected
        // with an error, counts as unadded; an empty or all-space code never does.
        if ((productOrder.voucherCode == null && discountcode != null) || (voucherError.value != null && discountcode != null)) {
            checkoutState.value = CheckoutState.DiscountCodeGivenButNotAdded
            return true
        }

        return false
    }

    /**
     * Applies the normalized voucher code to the order and validates the order again.
     * Sets the [discountCodeGiven] LiveData to true if [isChecked] is true. Updates the order status and error.
     */
    override fun submitVoucher(isChecked: Boolean) {
        if (isChecked) {
            discountCodeGiven.value = true
        }

        productOrder.voucherCode = normalizedVoucherCode
        voucherError.value = null

        // Keep the status from before the first Loading, so repeated submits do not overwrite the
        // saved status with Loading itself.
        if (orderStatus.value != OrderStatus.Loading) {
            lastOrderStatus = orderStatus.value
        }

        orderStatus.value = OrderStatus.Loading
        error.value = null

        // The checkbox state doubles as the refresh flag passed on to the order handlers.
        validateOrder(isChecked)
    }

    /**
     * Checks the day, week and month limits of the user's account against [amount]. Updates the order
     * status and returns an error object if a limit would be exceeded, or null otherwise
     */
    fun checkGamingLimits(limits: LimitGroup?, amount: Int): Error? {
        // Without a limit group nothing is checked and the order is allowed.
        if (limits == null) return null

        // A period is checked only when both its remaining and its total limit are known;
        // otherwise that period is skipped.
        if (limits.remainingDayLimit() != null && limits.currentDayLimit() != null) {
            val currentDayLimit = limits.remainingDayLimit()!!
            val dayLimit = limits.currentDayLimit()!!

            // Limits and amount are in cents, so 1500 remaining against an amount of 2000 fails
            // and is shown as 15.00 and 20.00.
            if (currentDayLimit < amount) {
                orderStatus.value =
                    OrderStatus.GamingDayLimitExceeded(amount, dayLimit, currentDayLimit)

                return Error(
                    Exception(),
                    if (currentDayLimit > 0) {
                        context.getString(
                            R.string.order_limit_day_reached,
                            Formatters.formatPrice(dayLimit / 100.0),
                            Formatters.formatPrice(currentDayLimit / 100.0),
                        )
                    } else {
                        context.getString(R.string.order_limit_day_no_remaining, Formatters.formatPrice(dayLimit / 100.0))
                    },
                )
            }
        }

        // Day, week and month are checked in that order, and only the first exceeded period sets
        // the status and is reported.
        if (limits.remainingWeekLimit() != null && limits.currentWeekLimit() != null) {
            val currentWeekLimit = limits.remainingWeekLimit()!!
            val weekLimit = limits.currentWeekLimit()!!

            if (currentWeekLimit < amount) {
                orderStatus.value =
                    OrderStatus.GamingWeekLimitExceeded(
                        amount,
                        weekLimit,
                        currentWeekLimit,
                    )

                return Error(
                    Exception(),
                    if (currentWeekLimit > 0) {
                        context.getString(
                            R.string.order_limit_week_limit,
                            Formatters.formatPrice(weekLimit / 100.0),
                            Formatters.formatPrice(currentWeekLimit / 100.0),
                        )
                    } else {
                        context.getString(
                            R.string.order_limit_week_limit_no_remaining,
                            Formatters.formatPrice(weekLimit / 100.0),
                        )
                    },
                )
            }
        }

        if (limits.remainingMonthLimit() != null &&
            limits.currentMonthLimit() != null
        ) {
            val currentMonthLimit = limits.remainingMonthLimit()!!
            val monthLimit = limits.currentMonthLimit()!!

            if (currentMonthLimit < amount) {
                orderStatus.value =
                    OrderStatus.GamingMonthLimitExceeded(
                        amount,
                        monthLimit,
                        currentMonthLimit,
                    )

                return Error(
                    Exception(),
                    if (currentMonthLimit > 0) {
                        context.getString(
                            R.string.order_limit_month_limit,
                            Formatters.formatPrice(monthLimit / 100.0),
                            Formatters.formatPrice(currentMonthLimit / 100.0),
                        )
                    } else {
                        context.getString(
                            R.string.order_limit_month_limit_no_remaining,
                            Formatters.formatPrice(monthLimit / 100.0),
                        )
                    },
                )
            }
        }

        return null
    }

    /**
     *   Initiates the order process.
     *   Verifies the current product order via [productOrderRepository] together with the user's balance,
     *   which is requested with the session's access token, and hands the result to the order handlers.
     *
     *   @param shouldRefresh A boolean that is passed on to the order handlers.
     *   @param limit The user's limit group, or null if it could not be fetched.
     */
    fun placeOrder(shouldRefresh: Boolean, limit: LimitGroup?) {
        // Both values are read once here, so the verify request and the handlers use the same code
        // even if the input changes before the response arrives.
        val normalizedVoucherCode = normalizedVoucherCode
        val productOrderRequest = productOrder

        disposables += productOrderRepository
            .verifyProductOrder(productOrderRequest)
            .zipWith(
                walletRepository.getBalance(
                    sessionService.accessToken ?: "",
                ),
            )
            .subscribeBy(
                onSuccess = VoucherOrderSuccessHandler(normalizedVoucherCode, limit, this, shouldRefresh),
                onError = VoucherVerifyErrorHandler(normalizedVoucherCode, limit, this, shouldRefresh),
            )
    }

    /**
     * Formats the amount of a discount into a string representation.
     *
     * @return A string representation of the discount amount, prefixed with a dash (-) to symbolize a reduction.
     */
    val discountAmountText: String?
        get() = discountAmount.value?.toDouble()?.div(100)?.let(Formatters::formatPrice)?.let {
            "-$it"
        }

    /**
     * Returns a normalized version of the voucher code.
     * The normalization process includes converting to uppercase and removing all spaces.
     *
     * @return The normalized voucher code as a [String], or null if the original is null, empty or only spaces.
     */
    val normalizedVoucherCode: String?
        get() = voucherCode.value
            ?.uppercase(AppLocale.locale)
            ?.replace(" ", "")
            ?.takeIf { it.isNotEmpty() }
}
