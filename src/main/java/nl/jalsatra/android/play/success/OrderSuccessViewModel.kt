/*
 * Adds the context and weekday wording that a subscription order needs to the shared order success
 * state. OrderSuccessActivity reads applicationContext for string lookups, writes
 * subscriptionDaysText, and calls formatDays to turn a set of weekdays into one localized phrase
 * through joinDayNames.
 */
package nl.jalsatra.android.play.success

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import nl.delotto.luckyday.R
import app.logging2.ReadOnlySubject
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.model.weekday.Weekday
import app.model.weekday.joinDayNames

class OrderSuccessViewModel constructor(
    val applicationContext: Context,
    tokenService: SessionHolder,
    endpointService: EndpointService,
    analyticsService: EventTracker,
    errorMapper: ErrorMapper,
    val config: ReadOnlySubject<Config>,
) : BaseOrderSuccessViewModel(tokenService, endpointService, analyticsService, errorMapper, config) {

    /**
     * This is filled by OrderSuccessActivity only for a subscription order whose response yields
     * playing weekdays; a product order leaves it without a value.
     */
    val subscriptionDaysText = MutableLiveData<String>()

    /**
     * Each weekday maps to its own string resource. The when covers every Weekday, so a new enum
     * value would stop it compiling. The strings are joined in the set's own order.
     */
    fun formatDays(days: Set<Weekday>, context: Context): String = joinDayNames(context, days
        .map { day ->
            when (day) {
                // An empty set never reaches this when, so in that case joinDayNames receives an
                // empty list.
                Weekday.Monday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Monday_COPY)
                Weekday.Tuesday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Tuesday_COPY)
                Weekday.Wednesday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Wednesday_COPY)
                Weekday.Thursday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Thursday_COPY)
                Weekday.Friday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Friday_COPY)
                Weekday.Saturday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Saturday_COPY)
                Weekday.Sunday -> context.getString(R.string.SubscriptionCheckoutSuccess_Success_Sunday_COPY)
            }
        })
}
