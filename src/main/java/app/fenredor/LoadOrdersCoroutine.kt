/*
 * When the device is online, requests QR preparation from the product order API for each stored
 * code that lacks a prepared QR or a bitmap. Each subscription is added to the view model's
 * disposables, with successes going to QrCodeReadyHandler and errors to QrPrepareErrorLogger.
 * Online or not, it then posts the codes read again from the store to fenreDor.
 */
package app.fenredor

import app.component.AppLocale
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.FenreDorOverviewViewModel

internal suspend fun FenreDorOverviewViewModel.loadOrders() {
    if (AppLocale.isOnline()) {
        databaseService.drawStore.getAll()
                .forEach { retailCode ->
                    if (!retailCode.preparedQr || retailCode.qrCodeBitmap == null) {
                        val productOrder = ProductOrder(
                                retailCode.numberOfDraws,
                                retailCode.tickets
                        )
                        val prepareObservable = productOrderRepository.api.productOrderPrepare(productOrder)

                        disposables.add(prepareObservable.subscribeBy(
                                onError = QrPrepareErrorLogger,
                                onSuccess = QrCodeReadyHandler(this, retailCode)
                        ))
                    }
                }
    }
    fenreDor.postValue(databaseService.drawStore.getAll())
}
