/*
 * Success callback for a one-time token that opens a login link on the environment's portal host.
 * The link carries the token and the original url to return to. A malformed url is reported to
 * onError, or as a mapped error on the view model when onError is null. onDone runs either way.
 */
package app.refresh

import android.content.Context
import app.config.portalApiHost
import app.mapping.openUrl
import authentication.OneTimeToken
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

class TokenLoginAction(private val url: String, private val viewModel: TokenizingViewModel, private val context: Context, private val newTask: Boolean?, private val onError: ((Throwable) -> Unit)?, private val onDone: (() -> Unit)?) : (OneTimeToken) -> Unit {
    override fun invoke(token: OneTimeToken) {
        try {
            val urlObject = URL(url)
            val hostName = viewModel.endpointService.environment.portalApiHost
            // The scheme comes from the target url and the host from the active environment. The
            // target url is URL-encoded as returnUrl, while the token is inserted as is.
            val encodedUrl = "${urlObject.protocol}://$hostName/api/authentication/login-with-token?token=${token.token}&returnUrl=${URLEncoder.encode(url, "UTF-8")}"
            context.openUrl(encodedUrl, newTask)
        } catch (ex: MalformedURLException) {
            onError?.invoke(ex) ?: viewModel.errorLiveData.setValue(viewModel.errorMapper.createError(ex))
        }
        onDone?.invoke()
    }
}
