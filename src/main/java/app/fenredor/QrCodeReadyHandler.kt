/*
 * Builds a 1000-pixel QR bitmap from the prepared payload and saves it under the retail code's id
 * on the IO dispatcher. It then posts navigateBack: true after a save, or false if SQLite throws.
 */
package app.fenredor

import android.database.sqlite.SQLiteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.FenreDorOverviewViewModel
import qrcode.QrCodeGenerator

class QrCodeReadyHandler(
    private val viewModel: FenreDorOverviewViewModel,
    private val code: RetailCode
) : (String) -> Unit {
    override fun invoke(preparedQrCode: String) {
        val qrBitmap = QrCodeGenerator.createQrCode(1000, preparedQrCode)
        CoroutineScope(Dispatchers.Default).launch {
            try {
                withContext(Dispatchers.IO) {
                    viewModel.databaseService.drawStore.saveImage(code.id, qrBitmap)
                }

                viewModel.navigateBack.postValue(true)
            } catch (e: SQLiteException) {
                viewModel.navigateBack.postValue(false)
            }
        }

        // This line runs as soon as the coroutine is launched, before the save finishes, so it
        // does not mean the image was stored.
        AppLogger.info("product order QR code prepared")
    }
}
