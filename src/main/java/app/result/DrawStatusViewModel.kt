/*
 * Holds a draw result and an expand event; isOpen is true only when a link exists and the draw is
 * open for sales.
 */
package app.result

import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.draw2.isOpenForSales
import nl.jalsatra.android.core.openapi.models.DrawResult

class DrawStatusViewModel(
        hasLink: Boolean,
        draw: DrawResult
) : ViewModel() {
    val drawResult = draw
    val isExpanded = EventLiveData<Boolean>()
    val isOpen = hasLink && draw.isOpenForSales()
}
