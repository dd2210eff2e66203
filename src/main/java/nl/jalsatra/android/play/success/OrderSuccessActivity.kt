/*
 * Turns an order-created extra from the starting intent into the values that OrderSuccessViewModel
 * exposes, which are then shown through OrderSummaryFragment. A product order copies its draw
 * count and tickets directly. A subscription order derives draws, start date, tickets, weekday
 * text, validity and amount from its response. The two extras are handled one after the other, so
 * if both are present, the subscription values win in every field both of them set.
 */
package nl.jalsatra.android.play.success

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import app.format.Formatters
import app.mapping.calculateTotalPrice
import app.mapping.findPlayingDaysCount
import app.mapping.formatCollectionDate
import app.mapping.getPlayingWeekdays
import app.mapping.getRelevantStartDateTime
import app.mapping.toOrderTickets
import app.component.AppLocale
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import app.ordersuccess.OrderSummaryFragment
import app.model.weekday.Weekday

class OrderSuccessActivity : BaseChangedCredentialsActivity() {
    companion object {
        const val KEY_ORDER_CREATED = "key_order_created"
        const val KEY_SUBSCRIPTION_CREATED = "key_subscription_created"
    }

    /**
     * The view model is created on first access through the app component's factory and kept per
     * activity, so a recreated activity gets the same instance back.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(OrderSuccessViewModel::class.java)
    }

    override fun createFragment(): BaseFragment<out ViewDataBinding> = OrderSummaryFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(KEY_ORDER_CREATED)) {
            with(viewModel) {
                val orderCreated = intent.getParcelableExtra<ProductOrderCreated>(KEY_ORDER_CREATED)
                isSubscriptionOrder.value = false
                orderCreated?.let {
                    numberOfDraws.value = it.numberOfDraws
                    tickets.value = it.tickets
                }
            }
        }

        if (intent.hasExtra(KEY_SUBSCRIPTION_CREATED)) {
            with(viewModel) {
                val subscriptionOrderCreated = intent.getParcelableExtra<SubscriptionOrderCreated>(KEY_SUBSCRIPTION_CREATED)
                isSubscriptionOrder.value = true
                subscriptionOrderCreated?.apply {
                    response?.apply {
                        // Each helper that can return null leaves its LiveData untouched in that
                        // case, so the field keeps its earlier or initial value.
                        val calculatedNumberOfDraws = findPlayingDaysCount()
                        calculatedNumberOfDraws?.let {
                            numberOfDraws.value = it.toInt()
                        }
                        getRelevantStartDateTime()?.also {
                            formattedDate.value = Formatters.weekdayDayMonthYearFormat.format(it).lowercase(AppLocale.locale)
                        }
                        tickets.value = toOrderTickets()

                        // The when works over the seven weekdays. All seven give the daily text,
                        // zero to four list the playing days, and five or six list the missing
                        // ones. For example, playing Monday to Friday gives a text naming Saturday
                        // and Sunday.
                        getPlayingWeekdays()?.let { daysOfPlaying ->
                            subscriptionDaysText.value = when {
                                // Every day
                                daysOfPlaying.size == Weekday.values().size -> applicationContext.getString(R.string.Subscriptions_CheckOut_Daily_COPY)

                                // Less than 5 days
                                daysOfPlaying.size < 5 -> {
                                    applicationContext.getString(R.string.SubscriptionCheckoutSuccess_Success_EveryDay_COPY, formatDays(daysOfPlaying, applicationContext))
                                }

                                // All days but the missing ones
                                else -> {
                                    // Starting from Weekday.values() keeps the missing days in
                                    // enum order when formatDays joins them.
                                    val daysMissing = Weekday.values().toMutableSet().apply { removeAll(daysOfPlaying) }
                                    applicationContext.getString(R.string.SubscriptionCheckoutSuccess_Success_EveryDayBut_COPY, formatDays(daysMissing, applicationContext))
                                }
                            }
                        }
                        validityText.value = formatCollectionDate()

                        // The total is divided by 100 before formatting, so 1500 becomes 15, and a
                        // null total shows as 0.
                        amountText.value = Formatters.formatPrice(
                            calculateTotalPrice()?.let { it / 100 } ?: 0, omitZeroDecimals = true)
                    }
                }
            }
        }
    }
}
