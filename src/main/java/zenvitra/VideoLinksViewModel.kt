package zenvitra

import app.refresh.DisposingViewModel
import app.config.Config
import app.logging2.ReadOnlySubject

/**
 * [DisposingViewModel] that contains the URLs of the video's.
 */
class VideoLinksViewModel(config: ReadOnlySubject<Config>) : DisposingViewModel() {

    /**
     * Read once at construction; later config changes are not reflected.
     */
    val gameTutorialVideoUrl: String? = config.value.links.gameTutorialVideo

    val zenviTraVideoUrl: String? = config.value.links.zenviTraVideo
}
