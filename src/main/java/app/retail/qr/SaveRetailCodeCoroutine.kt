/*
 * Saves the detail screen's current title, draw count, tickets and QR bitmap as a new RetailCode,
 * then reports success or failure through successEvent.
 */
package app.retail.qr

import android.database.sqlite.SQLiteException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel

import org.threeten.bp.ZonedDateTime

class SaveRetailCodeCoroutine(private val viewModel: PlayRetailCodeDetailViewModel) {

    suspend operator fun invoke() {
        try {
            // Only the insert runs on the IO dispatcher. Missing values fall back to an empty
            // title, zero draws and an empty ticket list.
            withContext(Dispatchers.IO) {
                viewModel.databaseService.drawStore.insert(
                    RetailCode(
                        0L,
                        title = viewModel.title.value ?: "",
                        dateTime = ZonedDateTime.now(),
                        numberOfDraws = viewModel.drawCount.value ?: 0,
                        tickets = viewModel.tickets.value ?: arrayListOf(),
                        qrCodeBitmap = viewModel.qrBitmap.value,
                        preparedQr = true
                    )
                )
            }
            viewModel.successEvent.postValue(true)
        } catch (e: SQLiteException) {
            // Only SQLiteException maps to false; any other exception reaches the caller and no
            // event is posted.
            viewModel.successEvent.postValue(false)
        }
    }
}
