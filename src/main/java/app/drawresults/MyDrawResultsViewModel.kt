/*
 * Loads the player's product orders for one draw and turns each result into a ProductOrderOverview
 * event. loadOverview subscribes with MyDrawResultsHandler and MyDrawResultsErrorHandler, which
 * report back through loading and updateOverview. Results for previousDraw that have non-partial
 * tickets and are not yet recorded in CheckedDrawResultsStore go to pendingOverview. All other
 * results, and all failures, go to overview.
 */
package app.drawresults

import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import app.cache.CheckedDrawResultsStore
import app.cache.ProductOrderRepository
import app.productorder.DrawResultsBundle
import app.mapping.observeOnMainThreadObservable
import app.refresh.DisposingViewModel
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.product.ProductOrderOverview

class MyDrawResultsViewModel (
    private val previousDraw : Draw?,
    private val nextDraw : Draw?,
    private val resultCacheRepository: CheckedDrawResultsStore,
    private val productOrderRepository: ProductOrderRepository
): DisposingViewModel() {
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val pendingOverview = EventLiveData<ProductOrderOverview?>()
    val overview = EventLiveData<ProductOrderOverview?>()

    /**
     * Loads the player's results of [nextDraw] (the calendar day's draw) into [overview] or
     * [pendingOverview]; a failure gives the overview of the draw alone.
     */
    fun loadOverview() {
        // Without a nextDraw, nothing is subscribed and loading stays false.
        val draw = nextDraw ?: return
        // drawId!! throws here if the draw has no id.
        disposables.add(
            productOrderRepository.observeMyProductOrders(draw.drawId!!)
                .observeOnMainThreadObservable()
                .subscribeBy(onError = MyDrawResultsErrorHandler(this, draw), onNext = MyDrawResultsHandler(this, draw))
        )
    }

    fun updateOverview(draw: Draw, bundle: DrawResultsBundle?) {
        if (bundle == null) {
            // A missing bundle covers both an Error resource and a stream error; observers still
            // get an overview of the draw itself.
            overview.value = ProductOrderOverview.Factory.fromDraw(draw, null, null)
            return
        }
        val productOverview = ProductOrderOverview.Factory.fromMyDrawResults(bundle, null)
        // Unchecked results of the previous draw go to pendingOverview instead
        if (previousDraw?.drawId == draw.drawId && productOverview.nonPartialTickets.isNotEmpty()) {
            // For example, if the previous draw has tickets whose order ids are not yet marked as
            // checked, the result goes to pendingOverview. Once those ids are stored as checked,
            // the same result goes to overview.
            if (!resultCacheRepository.containsCheckedDrawResults(productOverview.draw.drawId, productOverview.productOrderIds)) {
                pendingOverview.value = productOverview
                return
            }
        }
        // This is reached for every draw other than previousDraw, for a result without non-partial
        // tickets, and for one already checked.
        overview.value = productOverview
    }
}
