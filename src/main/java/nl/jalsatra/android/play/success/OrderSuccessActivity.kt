package nl.jalsatra.android.play.success

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseChangedCredentialsActivity
import app.ui.base.BaseFragment
import extensions.calculateTotalPrice
import extensions.findPlayingDaysCount
import extensions.formatCollectionDate
import extensions.getParcelableExtraOf
import extensions.getPlayingWeekdays
import extensions.getRelevantStartDateTime
import extensions.toOrderTickets
import formatting.Formatter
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

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(OrderSuccessViewModel::class.java)
    }

    override fun createFragment(): BaseFragment<out ViewDataBinding> = OrderSummaryFragment()

    /**
     * Either extra, or both, may be present. When both are, the subscription branch runs second
     * and its values win.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(KEY_ORDER_CREATED)) {
            with(viewModel) {
                val orderCreated = intent.getParcelableExtraOf<ProductOrderCreated>(KEY_ORDER_CREATED)
                isSubscriptionOrder.value = false
                orderCreated?.let {
                    // Without the parcelable, numberOfDraws and tickets keep their earlier values;
                    // only isSubscriptionOrder is set.
                    numberOfDraws.value = it.numberOfDraws
                    tickets.value = it.tickets
                }
            }
        }

        if (intent.hasExtra(KEY_SUBSCRIPTION_CREATED)) {
            with(viewModel) {
                val subscriptionOrderCreated = intent.getParcelableExtraOf<SubscriptionOrderCreated>(KEY_SUBSCRIPTION_CREATED)
                isSubscriptionOrder.value = true
                subscriptionOrderCreated?.apply {
                    response?.apply {
                        // numberOfDraws is only set when a count can be found; otherwise it stays
                        // at its earlier value, initially 0.
                        val calculatedNumberOfDraws = findPlayingDaysCount(this)
                        calculatedNumberOfDraws?.let {
                            numberOfDraws.value = it.toInt()
                        }
                        getRelevantStartDateTime(this)?.also {
                            // The formatted date is lowercased with AppLocale, so weekday and
                            // month names come out in lowercase.
                            formattedDate.value = Formatter.DATE_FORMATTER_WEEKDAY_DAY_MONTH_NAME_WITH_YEAR.format(it).lowercase(AppLocale)
                        }
                        tickets.value = toOrderTickets(this)

                        // Five or more days but fewer than all seven are shown as the missing
                        // days, for example six days gives "every day but" one day. With fewer
                        // than five, the playing days are listed.
                        getPlayingWeekdays(this)?.let { daysOfPlaying ->
                            subscriptionDaysText.value = when {
                                // Every day
                                daysOfPlaying.size == Weekday.values().size -> applicationContext.getString(R.string.Subscriptions_CheckOut_Daily_COPY)

                                // Less than 5 days
                                daysOfPlaying.size < 5 -> {
                                    applicationContext.getString(R.string.SubscriptionCheckoutSuccess_Success_EveryDay_COPY, formatDays(daysOfPlaying, applicationContext))
                                }

                                // All days but the missing ones
                                else -> {
                                    val daysMissing = Weekday.values().toMutableSet().apply { removeAll(daysOfPlaying) }
                                    applicationContext.getString(R.string.SubscriptionCheckoutSuccess_Success_EveryDayBut_COPY, formatDays(daysMissing, applicationContext))
                                }
                            }
                        }
                        validityText.value = formatCollectionDate(this)

                        amountText.value = Formatter.formatPrice(
                            calculateTotalPrice(this)?.let { it / 100 } ?: 0, hideDecimals = true)
                    }
                }
            }
        }
    }
}
