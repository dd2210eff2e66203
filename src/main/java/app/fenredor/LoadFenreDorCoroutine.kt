/*
 * Runs loadOrders on the IO dispatcher, then posts Content to loadingState; an SQLiteException
 * posts Error instead, and other exceptions reach the caller.
 */
package app.fenredor

import android.database.sqlite.SQLiteException
import app.viewmodel.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.FenreDorOverviewViewModel

internal suspend fun FenreDorOverviewViewModel.loadFenreDor() {
    try {
        withContext(Dispatchers.IO) { loadOrders() }
        loadingState.postValue(LoadState.Content)
    } catch (throwable: SQLiteException) {
        loadingState.postValue(LoadState.Error)
    }
}
