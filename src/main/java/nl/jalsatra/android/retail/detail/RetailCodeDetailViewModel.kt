/*
 * Holds the detail screen's state as LiveData. The activity writes the title, tickets, counts and
 * price texts, and it observes qrBitmap and the three events. retailCode is mapped from
 * retailCodeId through NonNullLongCheck.
 */
package nl.jalsatra.android.retail.detail

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.cache.ProductOrderRepository
import retail.code.detail.NonNullLongCheck
import app.auth2.DatabaseService
import app.auth2.EventTracker
import app.config.Config

class RetailCodeDetailViewModel(
    val productOrderRepository: ProductOrderRepository,
    analyticsService: EventTracker,
    val databaseService: DatabaseService,
    config: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val retailCodeId = MutableLiveData<Long>()
    val retailCode = retailCodeId.map(NonNullLongCheck)
    val qrBitmap = MutableLiveData<Bitmap>()
    /**
     * Tickets and the counts start as an empty list and zero, so observers never see null before
     * onCreate fills them.
     */
    val tickets = MutableLiveData<ArrayList<OrderTicket>>().apply { value = arrayListOf() }
    val ticketCount = MutableLiveData<Int>().apply { value = 0 }
    val drawCount = MutableLiveData<Int>().apply { value = 0 }
    val totalEntries = MutableLiveData<Int>().apply { value = 0 }
    val stakeText = MutableLiveData<String>()
    val priceText = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val title = MutableLiveData<String>()
    val resultOkEvent = EventLiveData<Boolean>()
    val closeEvent = EventLiveData<Boolean>()
    val expandedQrEvent = EventLiveData<Pair<String, Long>>()
    /**
     * A plain field, not LiveData, so nothing observes it. It survives configuration changes
     * together with the view model.
     */
    var isExpanded: Boolean = false
}
