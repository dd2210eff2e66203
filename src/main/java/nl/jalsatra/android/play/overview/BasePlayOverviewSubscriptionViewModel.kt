/*
 * Abstract base that holds the observable state of a subscription order overview for subclasses to
 * update. Most live values start with a default, so an observer gets a value as soon as it
 * subscribes.
 */
package nl.jalsatra.android.play.overview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.EventTracker
import androidx.lifecycle.map
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error

abstract class BasePlayOverviewSubscriptionViewModel(
    analyticsService: EventTracker
) : TrackingViewModel(analyticsService, 0) {

    val tickets = MutableLiveData<List<OrderTicket>>().apply { value = listOf() }
    val message = MutableLiveData<String>()
    val status = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }
    val subtitle = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    val checkoutMessage = MutableLiveData<String>()
    val discountCode = MutableLiveData<String>()
    var orderStatus: OrderStatus? = null
    /**
     * A subclass must assign it before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: SubscriptionOrder
    val selectedCount = MutableLiveData<Int>().apply { value = 0 }
    val error = MutableLiveData<Error>()
    /**
     * True only when ticketCount is exactly 1, so it starts false with the initial count of 0.
     */
    val isSingleTicket = ticketCount.map { it == 1 }
}
