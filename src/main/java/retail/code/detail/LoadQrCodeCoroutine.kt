/*
 * Publishes a QR bitmap for a retail code. If a bitmap is already stored under the id, it is
 * posted at once. Otherwise, when the locale is supported, a product order is prepared through the
 * API. The code that comes back is rendered by QrCodeGenerator, posted, and saved under the same
 * id on a background coroutine. The id and the bitmap are always posted together.
 */
package retail.code.detail

import android.database.sqlite.SQLiteException
import app.component.AppLocale
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel
import qrcode.QrCodeGenerator

/**
 * Loads the stored QR code for [id], or prepares a product order QR code when none is stored.
 */
suspend fun RetailCodeDetailViewModel.LoadQrCodeCoroutine(
    id: Long,
    tickets: ArrayList<OrderTicket>?,
    offerIdentifier: Int?
) {
    // Get QR code bitmap from database
    val storedCode = databaseService.drawStore.getImage(id)
    if (storedCode != null) {
        retailCodeId.postValue(id)
        qrBitmap.postValue(storedCode)
    } else {
        // Prepare a product order QR code
        if (AppLocale.isSupported()) {
            // If offerIdentifier or tickets is null, this return leaves the whole function before
            // any request is sent, so nothing is posted.
            val disposable = productOrderRepository.api.productOrderPrepare(
                ProductOrder(
                    offerIdentifier ?: return,
                    tickets ?: return
                )
            ).subscribeBy(
                onError = {
                    AppLogger.logError(it, "Unable to prepare product order QR code.")
                },
                onSuccess = { qrCode ->
                    retailCodeId.postValue(id)
                    val bitmap = QrCodeGenerator.createQrCode(1000, qrCode)
                    qrBitmap.postValue(bitmap)
                    resultOkEvent.postValue(true)
                    // Save QR code bitmap to database
                    CoroutineScope(Dispatchers.Default).launch {
                        // resultOkEvent was already posted true above. The save posts true again,
                        // or false on SQLiteException, so observers can receive two events for one
                        // load.
                        try {
                            withContext(Dispatchers.IO) {
                                databaseService.drawStore.saveImage(
                                    id,
                                    bitmap
                                )
                            }
                            resultOkEvent.postValue(true)
                        } catch (exception: SQLiteException) {
                            resultOkEvent.postValue(false)
                        }
                    }
                    AppLogger.log("product order QR code prepared")
                }
            )
            // subscribeBy returns at once and the callbacks run later, so the subscription is kept
            // in disposables.
            disposables.add(disposable)
        }
    }
}
