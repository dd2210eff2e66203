/*
 * Returns a coroutine block that loads a stored image by id and posts it to bitmap only when one
 * is found.
 */
package retail.qr

import kotlinx.coroutines.CoroutineScope
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel

fun RetailCodeExpandedQrViewModel.loadQrCodeFromId(qrCodeId: Long): suspend CoroutineScope.() -> Unit = {
    databaseService.drawStore.getImage(qrCodeId)?.also { bitmap.postValue(it) }
}
