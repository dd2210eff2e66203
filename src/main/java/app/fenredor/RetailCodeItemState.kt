/*
 * Holds the view state for one retail code row: its title, a checked flag starting false, a click
 * event, and the QR bitmap to show.
 */
package app.fenredor

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.binding.animation.EventLiveData
import app.config.Config
import app.component.AppLocale
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.data.database.model.RetailCode

class RetailCodeItemState(val retailCode: RetailCode, config: ReadOnlySubject<Config>, val checked: Boolean) {

    val code = retailCode.title

    val checkedState = MutableLiveData<Boolean>().apply { value = false }

    val clickEvent = EventLiveData<RetailCode>()

    val bitmap = MutableLiveData<Bitmap?>().apply {
        value = when {
            // The stored QR bitmap is shown when the code is prepared or the locale is not the
            // default; otherwise the image is null.
            retailCode.preparedQr || !AppLocale.isDefault() -> {
                retailCode.qrCodeBitmap
            }
            else -> {
                null
            }
        }
    }

}
