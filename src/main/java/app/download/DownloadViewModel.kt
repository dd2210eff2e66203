/*
 * Exposes a download link read once from the current config when the view model is built, plus an
 * event stream of pending messages.
 */
package app.download

import androidx.lifecycle.ViewModel
import app.binding.animation.EventLiveData
import app.config.Config
import app.logging2.ReadOnlySubject

class DownloadViewModel(
    config: ReadOnlySubject<Config>
) : ViewModel() {

    val downloadLink: String? =
        config.value.links.appDownloadHuaweiAppGallery

    val pendingMessages = EventLiveData<String>()
}
