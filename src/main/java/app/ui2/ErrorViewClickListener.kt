package app.ui2

import android.view.View
import explanation.ExplanationBottomSheet
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.widget.ErrorView

/**
 * Click listener shared by two hosts; [kind] picks the host type and the action.
 * Kind 0: the [ErrorView] shows the error stored as its tag again. Any other kind: the
 * [ExplanationBottomSheet] is dismissed.
 */
class ErrorViewClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val errorView = host as ErrorView
                errorView.showError(errorView.getTag(R.id.errorview_current_error) as? Error, true)
            }
            else -> (host as ExplanationBottomSheet).dismiss()
        }
    }
}
