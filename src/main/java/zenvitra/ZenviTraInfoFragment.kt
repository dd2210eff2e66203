/*
 * Shows the bonus game info layout and, when the config supplies zenviTraVideoUrl, makes the blue
 * bar open VideoActivity with that URL under the "video_uri" extra; with no URL the bar gets no
 * listener.
 */
package zenvitra

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContentViewBinding
import app.ui.base.BaseFragment
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.video.VideoActivity

/**
 * [Fragment] that provides info about the bonus game.
 */
open class ZenviTraInfoFragment : BaseFragment<ContentViewBinding>() {

    final override val layoutId = R.layout.fragment_bonusgameinfo_first_step

    /**
     * Lazy without locking because it is first read in onCreateView on the main thread; the
     * provider scopes it to this fragment.
     */
    private val viewModel: VideoLinksViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory).get(VideoLinksViewModel::class.java)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel.zenviTraVideoUrl?.let { videoUrl ->
            binding.blueBar.setTrackedClickListener({
                // If the fragment has no context when the bar is clicked, the click does nothing.
                context?.let { context ->
                    val intent = Intent(context, VideoActivity::class.java)
                    intent.putExtra("video_uri", Uri.parse(videoUrl))
                    context.startActivity(intent)
                }
            }, trackingViewModel)
        }
        return binding.root
    }
}
