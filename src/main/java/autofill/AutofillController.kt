package autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillTree

/**
 * Connects a [View] with the system [AutofillManager] and an [AutofillTree], and marks the
 * view as important for autofill.
 */
@OptIn(ExperimentalComposeUiApi::class)
class AutofillController(
    private val view: View,
    autofillTree: AutofillTree
) : AutofillDelegate {

    val autofillTree = autofillTree

    /**
     * Throws IllegalStateException on construction if AutofillManager is unavailable.
     */
    private val autofillManager = view.context.getSystemService(AutofillManager::class.java)
        ?: error("Autofill service could not be located.")

    init {
        // Makes the system include this view in autofill requests.
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
