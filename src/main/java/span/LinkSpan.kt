package span

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import app.mapping.ExternalBrowser
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel

/**
 * The link under the password recommendation: opens the play-safe page in the app's browser.
 */
class LinkSpan(private val context: Context, private val viewModel: PasswordExpiredViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        ExternalBrowser.open(context, viewModel.config.value.links.playSafe, true)
    }
}
