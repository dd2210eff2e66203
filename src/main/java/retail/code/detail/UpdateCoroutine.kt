/*
 * Renames a stored retail code to the given barcode on the IO dispatcher, then posts true to
 * resultOkEvent. It posts false if the database throws SQLiteException.
 */
package retail.code.detail

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel

suspend fun RetailCodeDetailViewModel.UpdateCoroutine(id: Long, barcode: String) {
    try {
        withContext(Dispatchers.IO) {
            databaseService.drawStore.updateName(id, barcode)
        }
        resultOkEvent.postValue(true)
    } catch (exception: SQLiteException) {
        resultOkEvent.postValue(false)
    }
}
