/*
 * Deletes the stored retail code on the IO dispatcher, then posts true to closeEvent. It posts
 * false if the delete throws SQLiteException; other exceptions reach the caller.
 */
package retail.code.detail

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel

suspend fun RetailCodeDetailViewModel.RemoveCoroutine(retailCodeId: Long) {
    try {
        withContext(Dispatchers.IO) {
            databaseService.drawStore.deleteById(retailCodeId)
        }
        closeEvent.postValue(true)
    } catch (exception: SQLiteException) {
        closeEvent.postValue(false)
    }
}
