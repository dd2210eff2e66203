/*
 * Error callback for a token request. When openInBrowser is set, it opens the plain url instead.
 * Otherwise it passes the error to onError, or, when onError is null, sets a mapped error on the
 * view model's live data. onDone runs afterwards in every case.
 */
package app.refresh

import android.content.Context
import app.mapping.openUrl
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

class TokenErrorHandler(private val openInBrowser: Boolean,
                        private val context: Context,
                        private val url: String,
                        private val newTask: Boolean?, private val onError: ((Throwable) -> Unit)?,
                        private val viewModel: TokenizingViewModel,
                        private val onDone: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (openInBrowser) {
            context.openUrl(url, newTask)
        } else {
            onError?.invoke(it) ?: viewModel.errorLiveData.setValue(viewModel.errorMapper.createError(it))
        }
        onDone?.invoke()
    }
}
