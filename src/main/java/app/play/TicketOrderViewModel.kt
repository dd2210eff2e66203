/*
 * Builds an order from the ticket list, draw multiplier and selected weekdays, checks it against
 * local caps and the player's spending limits, and then asks the server for a price. Each change
 * to tickets, multiplier or selected days, and each arrival of account limits, calls refresh.
 * refresh either blocks ordering or fills infoText and title with warnings and then starts a
 * verification. With retailCodeEnabled true it verifies a subscription order; otherwise it
 * verifies an anonymous product order. The small handler classes write the answer back into
 * errorText, title and canPlaceOrder.
 */
package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth2.SessionService
import app.cache.ProductOrderRepository
import app.cache.SubscriptionRepository
import app.component.AppLocale
import app.config.Config
import app.error.ErrorMapper
import app.format.Formatters
import logging.AppLogger
import app.logging2.ReadOnlySubject
import app.model.weekday.Weekday
import authentication.currentDayLimit
import authentication.currentMonthLimit
import authentication.currentWeekLimit
import authentication.remainingDayLimit
import authentication.remainingMonthLimit
import authentication.remainingWeekLimit
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName

class TicketOrderViewModel(
    context: Context,
    config: ReadOnlySubject<Config>,
    private val productOrderRepository: ProductOrderRepository,
    private val subscriptionRepository: SubscriptionRepository,
    sessionService: SessionService,
    val errorMapper: ErrorMapper
) : PlayViewModel2(context, config, sessionService) {

    /**
     * Starts true; refresh and the verification handlers switch it as checks fail or succeed.
     */
    val canPlaceOrder = MutableLiveData<Boolean>(true)

    /**
     * Chooses the subscription path in refresh and starts false; changing it does not rerun
     * refresh from within this class.
     */
    val retailCodeEnabled = MutableLiveData<Boolean>(false)

    /**
     * Selected draw weekdays, sent with subscription orders; a change reruns refresh.
     */
    val selectedTicketsState = MutableLiveData<Set<Weekday>>()

    /**
     * The running price check: a newer one replaces it, so an older answer can't overwrite the total.
     */
    private val verification = SerialDisposable().also { disposables.add(it) }

    /**
     * Every change to tickets, multiplier or selected days reruns refresh; observeForever keeps
     * these observers active without any lifecycle owner.
     */
    init {
        val ticketChangedTrigger = Observer<List<NumberSelectionViewModel>> {
            refresh()
        }
        ticketList.observeForever(ticketChangedTrigger)

        val multiplierChangedTrigger = Observer<Int> {
            refresh()
        }
        betMultiplier.observeForever(multiplierChangedTrigger)

        // Refreshes the account, then loads the lottery-games limit group. Only a Remote result
        // stores limitGroup; a Local one keeps the previous value, and both rerun refresh. A
        // failure only logs, so a limitGroup that is still null leaves the spending-limit checks
        // skipped.
        val limitSubscription = sessionService.refreshAccount()
            .flatMap {
                getCurrentLimitWithCache(sessionService, LimitGroupName.LOTERIJSPELLEN).toSingle()
            }
            .subscribeBy(onError = { AppLogger.log("Account limits could not be loaded") }) { limitResult ->
                when (limitResult) {
                    is LimitResult.Local -> {
                    }

                    is LimitResult.Remote -> {
                        limitGroup = limitResult.group
                    }
                }

                refresh()
            }
        disposables.add(limitSubscription)

        val selectedDaysChangedTrigger = Observer<Set<Weekday>> {
            refresh()
        }
        selectedTicketsState.observeForever(selectedDaysChangedTrigger)
    }

    override fun refresh() {
        // Guard: a missing or empty ticket list, or a multiplier of zero or less, blocks ordering
        // and clears the price. The title is cleared only while submitEnabled is true. When the
        // list is non-empty, betMultiplier must hold a value or the !! throws.
        if (ticketList.value.isNullOrEmpty() || betMultiplier.value!! <= 0) {
            canPlaceOrder.value = false
            errorText.value = ""
            if (submitEnabled.value == true) {
                title.value = null
            }
            return
        }

        // The retail-code path skips the caps and limit checks below and clears infoText and title
        // instead.
        val retailCode = retailCodeEnabled.value
        if (retailCode == true) {
            infoText.value = null
            title.value = null
        } else {
            val tickets = ticketList.value!!
            var tileAmount = tickets.size

            // Sums the stakes and counts bonus tickets twice: stakes 200 and 300, with bonus on
            // the second, give 200 + 600 = 800.
            val totalTicketPriceSingle = tickets.sumBy {
                it.stakeAmount.value!! * if (it.bonus.value!!) 2 else 1
            }
            // The sum is multiplied by the draw count, e.g. 800 × 3 = 2400. This total is compared
            // with the limits, which are divided by 100 only for display.
            val totalPrice = totalTicketPriceSingle * betMultiplier.value!!

            // Caps are read from config only in the retail locale; elsewhere they are fixed at 1
            // ticket and 5 draws.
            val maxTiles = if(AppLocale.isRetail()) config.value.game.maxTicketsPerOrderRetail else 1
            val maxDraws = if(AppLocale.isRetail()) config.value.game.maxDrawsPerOrderRetail else 5
            val context = appContext

            // When both caps are exceeded there is one combined message, e.g. 2 tickets against a
            // cap of 1 and 6 draws against a cap of 5. When only one is exceeded, that cap gets
            // its own message; when neither is, infoText is cleared. These messages never change
            // canPlaceOrder.
            if (tileAmount > maxTiles && betMultiplier.value!! > maxDraws) {
                // The cap both picks the plural form and fills it in, so a cap of 1 selects the
                // singular text.
                val singleQuantityString =
                    context.resources.getQuantityString(
                        R.plurals.Buy_Errors_RetailCode_Tickets_COPY,
                        maxTiles,
                        maxTiles
                    )
                val multipleQuantityString =
                    context.resources.getQuantityString(
                        R.plurals.Buy_Errors_RetailCode_Draws_COPY,
                        maxDraws,
                        maxDraws
                    )
                infoText.value =
                    context.getString(
                        R.string.generate_retail_code_max_tickets_and_draws_error,
                        singleQuantityString,
                        multipleQuantityString
                    )
            } else if (tileAmount > maxTiles || betMultiplier.value!! > maxDraws) {
                if (tileAmount > maxTiles) {
                    val singleQuantityString =
                        context.resources.getQuantityString(
                            R.plurals.Buy_Errors_RetailCode_Tickets_COPY,
                            maxTiles,
                            maxTiles
                        )
                    infoText.value =
                        context.getString(
                            R.string.generate_retail_code_max_tickets_error,
                            singleQuantityString
                        )
                } else if (betMultiplier.value!! > maxDraws) {
                    val multipleQuantityString =
                        context.resources.getQuantityString(
                            R.plurals.Buy_Errors_RetailCode_Draws_COPY,
                            maxDraws,
                            maxDraws
                        )
                    infoText.value =
                        context.getString(
                            R.string.generate_retail_code_max_draws_error,
                            multipleQuantityString
                        )
                }
            } else {
                infoText.value = null
            }

            // Check limits then total ticket price; the first exceeded limit (day, week, month) wins
            var error: String? = null
            // With no limitGroup loaded, no spending limit is checked and error stays null.
            limitGroup?.let { limitGroup ->
                var remaining: Long? = null
                var limit: Long? = null

                // A period is checked only when both its remaining and current limits are known,
                // and only if remaining is below totalPrice. A positive remaining gives the
                // message with limit and remaining; zero or less gives the no-remaining message.
                // Example: remaining 1000 against a total of 2400 shows the day message with 1000
                // / 100.0 = 10.0 formatted as the remaining amount.
                if (limitGroup.remainingDayLimit() != null && limitGroup.currentDayLimit() != null) {
                    remaining = limitGroup.remainingDayLimit()!!
                    limit = limitGroup.currentDayLimit()!!
                    if (remaining < totalPrice) {
                        if (remaining > 0) {
                            error =
                                context.getString(
                                    R.string.order_limit_day_reached,
                                    Formatters.formatPrice(limit / 100.0),
                                    Formatters.formatPrice(remaining / 100.0)
                                )
                        } else {
                            error =
                                context.getString(
                                    R.string.order_limit_day_no_remaining,
                                    Formatters.formatPrice(limit / 100.0)
                                )
                        }
                    }
                }

                // Runs only if the day check set no error, using the same rule with the week
                // strings.
                if (error == null && limitGroup.remainingWeekLimit() != null && limitGroup.currentWeekLimit() != null) {
                    remaining = limitGroup.remainingWeekLimit()!!
                    limit = limitGroup.currentWeekLimit()!!
                    if (remaining < totalPrice) {
                        if (remaining > 0) {
                            error =
                                context.getString(
                                    R.string.order_limit_week_limit,
                                    Formatters.formatPrice(limit / 100.0),
                                    Formatters.formatPrice(remaining / 100.0)
                                )
                        } else {
                            error =
                                context.getString(
                                    R.string.order_limit_week_limit_no_remaining,
                                    Formatters.formatPrice(limit / 100.0)
                                )
                        }
                    }
                }

                // Runs only if neither the day nor the week check set an error.
                if (error == null && limitGroup.remainingMonthLimit() != null && limitGroup.currentMonthLimit() != null) {
                    remaining = limitGroup.remainingMonthLimit()!!
                    limit = limitGroup.currentMonthLimit()!!
                    if (remaining < totalPrice) {
                        if (remaining > 0) {
                            error =
                                context.getString(
                                    R.string.order_limit_month_limit,
                                    Formatters.formatPrice(limit / 100.0),
                                    Formatters.formatPrice(remaining / 100.0)
                                )
                        } else {
                            error =
                                context.getString(
                                    R.string.order_limit_month_limit_no_remaining,
                                    Formatters.formatPrice(limit / 100.0)
                                )
                        }
                    }
                }
            }

            // A limit error reaches the title only while submitEnabled is true. When submitEnabled
            // is false, nothing in this block touches the title.
            if (submitEnabled.value == true && error != null) {
                title.value = error
            } else {
                // The cap is the smaller of the day limit (config orderLimit when there is none)
                // and config orderLimit; a day limit of 5000 with an orderLimit of 10000 gives
                // 5000. The message text itself shows orderLimitText.
                val maxPrice = minOf(
                    limitGroup?.currentDayLimit() ?: config.value.game.orderLimit,
                    config.value.game.orderLimit
                )
                if (submitEnabled.value == true && totalPrice > maxPrice) {
                    title.value = context.getString(R.string.play_max_ammount, orderLimitText.value)
                } else if (submitEnabled.value == true) {
                    title.value = null
                }
            }
        }

        // Retail path: builds a subscription order from the collected tickets and the selected
        // weekdays. Setting it on verification disposes any check still running.
        if (retailCode == true) {
            val orderTickets = collectOrderTickets()
            val subscriptionObserver = subscriptionRepository.placeSubscriptionOrder(
                SubscriptionRepository.createSubscriptionOrder(
                    orderTickets,
                    selectedTicketsState.value
                )
            ).doOnError(LogOrderVerifyFailure)
                .subscribeBy(
                    onSuccess = SubscriptionChangedHandler(this),
                    onError = OrderErrorHandler(this)
                )
            verification.set(subscriptionObserver)
            return
        }

        // collectOrderTickets skips tickets that are still loading, so this list can be empty even
        // when ticketList is not. An empty list, or any ticket without numbers, is not sent, and
        // ordering is blocked.
        val orderTickets = collectOrderTickets()
        if (orderTickets.isEmpty() || orderTickets.any { it.numbers.isEmpty() } ) {
            AppLogger.log("Product order has no tickets to verify")
            errorText.value = ""
            canPlaceOrder.value = false
            return
        }
        // Builds the product order with the multiplier and sends it to verifyAnonymous. On success
        // OrderCreatedHandler shows the price; on error ResetOrderOnError clears it.
        val productOrderObserver = productOrderRepository
            .createProductOrder(
                orderTickets,
                betMultiplier.value
            )
            .let { productOrder ->
                productOrderRepository.api.verifyAnonymous(productOrder)
            }
            .doOnError(LogOrderVerifyFailureTwo)
            .subscribeBy(
                onSuccess = OrderCreatedHandler(this),
                onError = ResetOrderOnError(this)
            )
        verification.set(productOrderObserver)
    }

    /**
     * Converts each ticket whose loading value is false into an OrderTicket, keeping list order;
     * null or true leaves it out. Throws if ticketList has no value.
     */
    fun collectOrderTickets(): ArrayList<OrderTicket> {
        val orderTiles = ArrayList<OrderTicket>()

        val tiles = ticketList.value!!.filter { it.loading.value == false }
        tiles.forEach {
            orderTiles.add(it.buildOrderTicket())
        }

        return orderTiles
    }
}
