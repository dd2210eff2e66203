package nl.jalsatra.android.retail

import android.util.SparseBooleanArray
import androidx.lifecycle.MutableLiveData
import app.config.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.binding.animation.EventLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.database.model.RetailCode
import app.cache.ProductOrderRepository
import app.fenredor.GroupByDateMapper
import app.fenredor.NonEmptyListPredicate
import app.auth2.DatabaseService
import app.auth2.EventTracker
import app.viewmodel.LoadState
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

/**
 * Overview of issued retailer codes.
 */
class FenreDorOverviewViewModel(
    val productOrderRepository: ProductOrderRepository,
    analyticsService: EventTracker,
    val databaseService: DatabaseService,
    val config: ReadOnlySubject<Config>
) : TrackingViewModel(analyticsService, 0) {

    val loadingState = MutableLiveData(LoadState.Loading)
    val fenreDor = MutableLiveData<List<RetailCode>>(emptyList())

    /**
     * Recomputed each time fenreDor changes, starting from the empty list, so the summary
     * exists before the first load.
     */
    val codeSummary = fenreDor.map(GroupByDateMapper)

    val codeEmptyState = fenreDor.map(NonEmptyListPredicate)

    /**
     * Keyed by int position; not LiveData, so changes to the selection notify no observers.
     */
    val selectedCodes = SparseBooleanArray()

    val deleteSucceeded = EventLiveData<Boolean>()

    val navigateBack = EventLiveData<Boolean>()

    fun reload() {
        // Each call runs in the view model's scope, so a load is cancelled when the view model
        // is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                val codes = databaseService.drawStore.getAll()
                // postValue is required here because this runs on an IO thread; loadingState is
                // never updated by reload.
                fenreDor.postValue(codes)
            }
        }
    }
}
