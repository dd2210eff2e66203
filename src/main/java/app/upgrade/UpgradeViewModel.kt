/*
 * Builds a forced-upgrade prompt from a one-time read of the config, falling back to string
 * resources for the message, title and button text.
 */
package app.upgrade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.config.Config
import app.logging2.ReadOnlySubject
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.error.Error

internal class UpgradeViewModel(
    context: Context,
    config: ReadOnlySubject<Config>
) : ViewModel() {

    /**
     * Captured at construction, so later config values do not change it.
     */
    val appDownloadLink: String? = config.value.links.appDownload

    val textEvents = EventLiveData<String>()

    val errorData = MutableLiveData<Error>()

    val buttonTitleData = MutableLiveData<String>()

    val showDownloadData = MutableLiveData<Boolean>()

    init {
        val appUpdate = config.value.app.requiredUpdate

        val message = appUpdate?.message ?: context.getString(R.string.upgrade_error_message)

        val title = appUpdate?.title ?: context.getString(R.string.upgrade_error_title)

        errorData.value = UpgradeRequiredError(message, title)

        // Without a configured button title, the app name is formatted into the fallback resource.
        val buttonTitle = config.value.app.requiredUpdate?.buttonTitle ?: context.getString(
            R.string.upgrade_error_button_title,
            context.getString(R.string.app_name)
        )

        buttonTitleData.value = buttonTitle

        // The download option is shown only for a link that is present and not blank.
        showDownloadData.value = appDownloadLink?.isNotBlank() ?: false
    }
}
