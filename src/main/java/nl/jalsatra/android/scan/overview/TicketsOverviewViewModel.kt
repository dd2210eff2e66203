/*
 * Derives the ticket overview screen's display state from one list of product orders pushed into
 * ordersSubject. Each derived LiveData is a mapping of that subject, turned into a Flowable with
 * LATEST backpressure so only the newest value waits for observers. Whether an order's results are
 * checked comes from the checked-draw-results store, queried with its draw id and order ids, and
 * is combined with draw publication to decide whether results are still pending. Winnings and
 * free-ticket totals are summed over checked orders only and turned into localized texts, while
 * refresh re-emits the current list so everything is recomputed against the store.
 */
package nl.jalsatra.android.scan.overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.cache.CheckedDrawResultsStore
import app.config.Config
import app.draw2.isPublished
import app.error.ErrorMapper
import app.format.Formatters
import app.logging2.ReadOnlySubject
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.product.ProductOrderOverview

class TicketsOverviewViewModel(
    context: Context,
    tokenService: SessionHolder,
    analyticsService: EventTracker,
    endpointService: EndpointService,
    config: ReadOnlySubject<Config>,
    resultCacheRepository: CheckedDrawResultsStore,
    errorMapper: ErrorMapper
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsService, config) {

    private val context: Context = context
    private val config: ReadOnlySubject<Config> = config
    private val resultCache: CheckedDrawResultsStore = resultCacheRepository

    /**
     * Callers push order lists here; as a BehaviorSubject it keeps the latest list, which late
     * subscribers receive and refresh re-emits.
     */
    val ordersSubject = BehaviorSubject.create<List<ProductOrderOverview>>()
    val orders: LiveData<List<ProductOrderOverview>>

    val allFlagged: LiveData<Boolean>
    val title: LiveData<String>

    val anyChecked: LiveData<Boolean>

    /**
     * Starts false and is only set inside the resultText combiner, so it changes only while
     * resultText is being observed.
     */
    val hasFreeTickets = MutableLiveData<Boolean>().also { hasFreeTickets ->
        hasFreeTickets.value = false
    }

    val resultText: LiveData<String>
    val freeTicketsText: LiveData<String>

    init {
        this.orders = ordersSubject.toFlowable(BackpressureStrategy.LATEST).toLiveData()
        this.allFlagged = ordersSubject
            .map(AllFlaggedPredicate)
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        this.title = ordersSubject
            .map { orders ->
                val passed = orders.all { it.readBarcode } || !orders.all { it.scanResult }
                this.context.getString(if (passed) R.string.ticket_overview_title else R.string.scan_overview_title)
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        // True only if every order has cached checked results; an empty list yields true.
        val allChecked: Observable<Boolean> = ordersSubject.map { orders ->
            orders.all { resultCache.containsCheckedDrawResults(it.draw.drawId, it.productOrderIds) }
        }
        val allPublished: Observable<Boolean> = ordersSubject.map(AllPublishedPredicate)
        // true while not every draw is published or not every result is checked
        val pending: Observable<Boolean> = Observable.combineLatest(
            allPublished,
            allChecked,
            NandCombiner()
        )
        this.anyChecked = ordersSubject
            .map { orders ->
                orders.any { resultCache.containsCheckedDrawResults(it.draw.drawId, it.productOrderIds) }
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()

        val checkedOrders: Observable<List<ProductOrderOverview>> = ordersSubject.map { orders ->
            orders.filter { resultCache.containsCheckedDrawResults(it.draw.drawId, it.productOrderIds) }
        }
        // Only checked orders count, so winnings on orders without cached results are left out of
        // both totals.
        val winnings: Observable<Long> = checkedOrders.map(SumWinningsMapper)
        val freeTickets: Observable<Long> = checkedOrders.map(SumFreeTicketsMapper)

        // Emits only after winnings, freeTickets and pending have each produced a value, and
        // recomputes whenever any of them emits for a new list.
        this.resultText = Observable.combineLatest(
            winnings,
            freeTickets,
            pending,
            io.reactivex.functions.Function3 { winnings: Long, freeTickets: Long, pending: Boolean ->
                val hasWinnings = winnings > 0
                val hasFreeTickets = freeTickets > 0

                this.hasFreeTickets.value = hasWinnings || hasFreeTickets

                // Winnings take precedence over free tickets: with winnings 250 and freeTickets 2
                // this shows the winnings text with 2.5 formatted as a price, and freeTicketsText
                // carries the free tickets.
                if (hasWinnings) {
                    // Pending picks the overview strings; once every draw is published and every
                    // order checked, the result-detail strings are used instead.
                    if (pending) {
                        context.getString(
                            R.string.overview_prize_winnings,
                            Formatters.formatPrice(winnings / 100.0, false, true)
                        )
                    } else {
                        context.getString(
                            R.string.ticket_result_detail_winnings,
                            Formatters.formatPrice(winnings / 100.0, false, true)
                        )
                    }
                } else if (hasFreeTickets) {
                    if (pending) {
                        // The count converted to Int selects the plural form, and the Long itself
                        // fills the format argument.
                        context.resources.getQuantityString(R.plurals.ScanOverview_FreeTickets_SoFar_COPY, freeTickets.toInt(), freeTickets)
                    } else {
                        context.resources.getQuantityString(R.plurals.ScanOverview_FreeTickets_Total_COPY, freeTickets.toInt(), freeTickets)
                    }
                } else if (pending) {
                    context.getString(R.string.overview_no_winnings)
                } else {
                    context.getString(R.string.ticket_result_detail_no_winnings)
                }
            }
        ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
        // Non-empty only when both totals are positive, which is the case where resultText shows
        // winnings alone.
        this.freeTicketsText = Observable.combineLatest(
            winnings,
            freeTickets,
            BiFunction { winnings: Long, freeTickets: Long ->
                if (winnings > 0 && freeTickets > 0) {
                    context.resources.getQuantityString(
                        R.plurals.Result_AndFreeTickets_COPY,
                        freeTickets.toInt(),
                        freeTickets
                    )
                } else {
                    ""
                }
            }
        ).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    /**
     * The force flag is not used; re-sending the same list reruns every mapping so new cache
     * entries show up, and nothing happens before a first list arrives.
     */
    override fun refresh(force: Boolean) {
        val o = ordersSubject.value
        if (o != null) ordersSubject.onNext(o)
    }

    object AllPublishedPredicate : (List<ProductOrderOverview>) -> Boolean {
        override fun invoke(o: List<ProductOrderOverview>): Boolean = o.all { it.draw.isPublished() }
    }

    /**
     * True when no order has readBarcode; an empty list yields true.
     */
    object AllFlaggedPredicate : (List<ProductOrderOverview>) -> Boolean {
        override fun invoke(o: List<ProductOrderOverview>): Boolean = o.all { !it.readBarcode }
    }

    private class NandCombiner : BiFunction<Boolean, Boolean, Boolean> {
        /**
         * False only when both inputs are true: all draws published and all orders checked gives
         * pending false, any other mix gives true.
         */
        override fun apply(t1: Boolean, t2: Boolean): Boolean = !t1 || !t2
    }

    /**
     * Adds totalWinnings of every ticket across all given orders into one Long, the cent value
     * that resultText divides by 100.
     */
    private object SumWinningsMapper : (List<ProductOrderOverview>) -> Long {
        override fun invoke(o: List<ProductOrderOverview>): Long =
            o.sumOf { order -> order.tickets.sumOf { ticket -> ticket.totalWinnings } }
    }

    private object SumFreeTicketsMapper : (List<ProductOrderOverview>) -> Long {
        override fun invoke(o: List<ProductOrderOverview>): Long =
            o.sumOf { order -> order.tickets.sumOf { ticket -> ticket.totalNumberOfFreeTickets } }
    }
}
