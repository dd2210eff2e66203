/*
 * Copies the display text from an Explanation into fields at construction and exposes a close
 * event for the hosting sheet to observe.
 */
package explanation

import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import nl.jalsatra.android.explanation.data.Explanation

class ItemModel(val explanation: Explanation) : ViewModel() {
    val title: String? = explanation.title
    val subtitle: String? = explanation.explanation
    val closeEvent = EventLiveData<Unit>()

    val hasSubtitle: Boolean = subtitle != null
    val hasPositiveButton = explanation.button != null
    val hasNegativeButton = explanation.closeButton != null
    /**
     * True when either button is present; each label is null when its button is missing.
     */
    val hasButtons = hasPositiveButton || hasNegativeButton
    val positiveLabel = explanation.button?.title
    val negativeLabel = explanation.closeButton?.title
}
