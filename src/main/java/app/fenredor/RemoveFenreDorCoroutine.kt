/*
 * Deletes the given retail codes from the draw store on the IO dispatcher and reports the outcome
 * through deleteSucceeded.
 */
package app.fenredor

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.FenreDorOverviewViewModel

suspend fun FenreDorOverviewViewModel.removeFenreDor(codesToRemove: List<RetailCode>) {
    try {
        withContext(Dispatchers.IO) {
            databaseService.drawStore.deleteAll(codesToRemove)
        }

        // postValue is used because it works from any thread. Only SQLiteException posts false;
        // any other exception propagates to the caller.
        deleteSucceeded.postValue(true)
    } catch (e: SQLiteException) {
        deleteSucceeded.postValue(false)
    }
}
