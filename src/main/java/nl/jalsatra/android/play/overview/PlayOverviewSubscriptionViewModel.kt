/*
 * Places a subscription order built from the inherited order's tickets and subscription options,
 * then turns the server's change response into LiveData values for the overview screen: ticket
 * count, start-date subtitle, playing-days text, prices, validity text and status. On failure it
 * maps the throwable into error and moves any pending orderStatus into status. The base class
 * supplies the shared state (order, disposables, status, orderStatus and the price fields), so
 * subscribe reads order as it stands when it is called.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth2.EventTracker
import app.cache.SubscriptionRepository
import app.component.AppLocale
import app.error.ErrorMapper
import app.format.Formatters
import logging.AppLogger
import app.mapping.calculateTotalPrice
import app.mapping.formatCollectionDate
import app.mapping.getPlayingWeekdays
import app.mapping.getRelevantStartDateTime
import app.mapping.toOrderTickets
import app.model.weekday.Weekday
import app.model.weekday.joinDayNames
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import java.util.UUID

class PlayOverviewSubscriptionViewModel(
    private val applicationContext: Context,
    analyticsService: EventTracker,
    val subscriptionRepository: SubscriptionRepository,
    val errorMapper: ErrorMapper
) : BasePlayOverviewSubscriptionViewModel(analyticsService) {
    /**
     * Evaluated once, when the object is built, from ticketCount's value at that moment; later
     * changes to ticketCount do not update it.
     */
    var useSingleOptionState = ticketCount.value == 1
    val daysText = MutableLiveData<String>()
    val validityText = MutableLiveData<String>()
    val drawTimeText = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()

    /**
     * Maps each weekday to its localized checkout label in the set's iteration order, so the order
     * of the given set decides the order of the names passed to joinDayNames.
     */
    fun formatDayNames(days: Set<Weekday>, context: Context): String {
        val dayNames = days.map {
            when (it) {
                Weekday.Monday -> context.getString(R.string.Subscriptions_CheckOut_Monday_COPY)
                Weekday.Tuesday -> context.getString(R.string.Subscriptions_CheckOut_Tuesday_COPY)
                Weekday.Wednesday -> context.getString(R.string.Subscriptions_CheckOut_Wednesday_COPY)
                Weekday.Thursday -> context.getString(R.string.Subscriptions_CheckOut_Thursday_COPY)
                Weekday.Friday -> context.getString(R.string.Subscriptions_CheckOut_Friday_COPY)
                Weekday.Saturday -> context.getString(R.string.Subscriptions_CheckOut_Saturday_COPY)
                Weekday.Sunday -> context.getString(R.string.Subscriptions_CheckOut_Sunday_COPY)
            }
        }
        return joinDayNames(context, dayNames)
    }
    fun subscribe(reuseNumbers: Boolean) {
        // The chain is added to disposables so it is disposed with the view model. On error,
        // status receives orderStatus only if it is non-null, and orderStatus is then cleared. On
        // success, every field is filled from the response before status becomes AllOk, and
        // message gets the total from calculateTotalPrice divided by 100.0.
        disposables.add(subscriptionRepository.placeSubscriptionOrder(
                SubscriptionRepository.createSubscriptionOrder(
                    order.tickets,
                    order.subscriptionOptions)
            )
            .doOnError {
                // Logging happens as a side effect; the error still reaches the onError handler in
                // subscribeBy.
                AppLogger.log("Product order could not be verified")
            }
            .subscribeBy(onError = {
                this.error.value = errorMapper.createError(it)
                this.orderStatus?.let(this.status::setValue)
                this.orderStatus = null
            }, onSuccess = { result: LuckyDaySubscriptionChangeResponse ->
                val orderTicketCount = result.toOrderTickets().size
                ticketCount.value = orderTicketCount
                result.getRelevantStartDateTime()?.let {
                    // subtitle is only set when the response has a relevant start date, and the
                    // date is lowercased with the app locale.
                    subtitle.value = Formatters.weekdayDayMonthFormat.format(it).lowercase(AppLocale
                            .locale)
                }
                result.getPlayingWeekdays()?.let { playingWeekdays ->
                    daysText.value = if (playingWeekdays.size == Weekday.values().size) {
                        // The exhaustive when in formatDayNames shows Weekday has seven constants,
                        // so this branch means every day is played.
                        applicationContext.getString(R.string.Subscriptions_CheckOut_Daily_COPY)
                    } else if (playingWeekdays.size < 5) {
                        // Fewer than five days lists the played days; for example, {Monday,
                        // Wednesday} gives both day names inside the EveryDay string.
                        applicationContext.getString(R.string.Subscriptions_CheckOut_EveryDay_COPY,
                                formatDayNames(playingWeekdays, applicationContext))
                    } else {
                        // Five or six days lists the days that are not played instead, so the
                        // shorter list is shown.
                        applicationContext.getString(R.string.Subscriptions_CheckOut_EveryDayBut_COPY,
                                formatDayNames(Weekday.values().toMutableSet().apply {
                                    // Removing the played days from the full set leaves the
                                    // skipped ones; for example, Monday to Friday leaves
                                    // {Saturday, Sunday}.
                                    removeAll(playingWeekdays)
                                }, applicationContext))
                    }
                }
                result.modifiedItems
                    .orEmpty()
                    .map { modifiedItems -> modifiedItems.affectedVersions.orEmpty() }
                    .flatMap { it.toSet() }
                    .let { affectedVersionIds ->
                        result.allRelevantItems
                            .orEmpty()
                            .map { subscriptionItems -> subscriptionItems.subscriptionItemVersions.orEmpty() }
                            .flatMap { it.toSet() }
                            .firstOrNull { subscriptionItemVersions ->
                                // A version without an id gets a fresh random one, so it never matches
                                affectedVersionIds.contains(subscriptionItemVersions.subscriptionItemVersionId
                                    ?: UUID.randomUUID())
                            }?.let {
                                // Uses the first subscription item version whose id is among the
                                // affected version ids. Prices are Ints divided by 100.0; for
                                // example, pricePerDraw 250 shows as formatPrice(2.5), and with 3
                                // tickets the product 750 shows as formatPrice(7.5).
                                it.pricePerDraw?.toInt()?.let { pricePerDraw ->
                                    checkoutMessage.value = Formatters.formatPrice(pricePerDraw / 100.0)
                                    discountCode.value = Formatters.formatPrice(pricePerDraw * orderTicketCount / 100.0)
                                }
                            }
                    }
                result.calculateTotalPrice()?.let { total ->
                    message.value = Formatters.formatPrice(total.toInt() / 100.0)
                }
                validityText.value = result.formatCollectionDate()
                status.value = OrderStatus.AllOk
                orderStatus = null
            }))
    }
}
