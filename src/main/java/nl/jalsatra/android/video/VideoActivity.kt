/*
 * Plays one video, taken from a URI in the launching intent, in a full-screen player. onCreate
 * hides the system bars, builds a player with an adaptive track selector, attaches it to the
 * layout's player view and streams the URI over HTTP with a custom user agent, starting as soon as
 * it is prepared. Navigation bar visibility decides whether the player controls show. The player
 * exists from onCreate until onDestroy releases it.
 */
package nl.jalsatra.android.video

import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayerBinding
import app.tickets.carousel.PlatformCompat
import app.mapping.isAccessibilityActive
import app.mapping.setTrackedClickListener
import app.ui.base.BaseActivity
import video.player.VideoControlsVisibilityListener
import video.player.VideoErrorLogger
import video.player.VideoPlaybackListener
import video.player.VideoUiVisibilityListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import nl.delotto.luckyday.R

class VideoActivity : BaseActivity<PlayerBinding>() {

    override val layoutId: Int = R.layout.activity_video

    /**
     * Built on first access from the app component's factory, so it is only created when the
     * accessibility close button is wired up.
     */
    val viewModel: VideoViewModel by lazy {
        val factory = appComponent.viewModelFactory
        ViewModelProvider(this, factory)[VideoViewModel::class.java]
    }

    /**
     * Read lazily in onCreate; from API 33 the lookup goes through PlatformCompat, earlier
     * versions read the "video_uri" extra. A missing or non-Uri value fails at the !! below, so
     * the activity cannot start without it.
     */
    val videoUri: Uri by lazy {
        intent.run {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PlatformCompat.getVideoUri(this) as? Uri
            } else {
                intent.getParcelableExtra<Parcelable>("video_uri") as? Uri
            }
            uri!!
        }
    }

    /**
     * Assigned in onCreate and released in onDestroy; lateinit, so any use before onCreate throws.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Request fullscreen.
        setFullscreen(true)

        // Volume keys control the media volume
        volumeControlStream = AudioManager.STREAM_MUSIC

        // Adaptive track selection with custom quality switching durations
        val trackSelector = DefaultTrackSelector(
            this,
            AdaptiveTrackSelection.Factory(
                /* minDurationForQualityIncreaseMs = */ 3000,
                /* maxDurationForQualityDecreaseMs = */ 6000,
                /* minDurationToRetainAfterDiscardMs = */ 20000,
                AdaptiveTrackSelection.DEFAULT_BANDWIDTH_FRACTION
            )
        )

        exoPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        binding.playerView.player = exoPlayer

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the controller follows navigation bar visibility; the insets are
            // returned unchanged so other views still receive them.
            window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                setControllerShown(insets.isVisible(WindowInsets.Type.navigationBars()))
                insets
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.setOnSystemUiVisibilityChangeListener(VideoUiVisibilityListener(this))
        }

        binding.playerView.setControllerVisibilityListener(VideoControlsVisibilityListener(this))
        binding.playerView.player?.addListener(VideoPlaybackListener(this))

        val source = DefaultHttpDataSource.Factory().apply {
            setUserAgent(with(Build.VERSION.RELEASE) {
                val appVersion = try {
                    packageManager.getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    "?"
                }
                // Joins app name, version, Android release and library version, e.g. "X/1.2
                // (Linux;Android 13) " followed by the library string; if the package lookup fails
                // the version is "?".
                getString(R.string.app_name) + "/" + appVersion + " (Linux;Android " + this + ") " + ExoPlayerLibraryInfo.VERSION_SLASHY
            })
        }

        val mediaItem = MediaItem.fromUri(videoUri)
        val mediaSource = ProgressiveMediaSource.Factory(source).createMediaSource(mediaItem)
        // The source must be set before prepare(); with playWhenReady already true, playback
        // starts once enough is buffered without another call.
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.addListener(VideoErrorLogger())
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()

        val closeBtn = binding.playerView.findViewById<View>(R.id.exo_close)

        // Shown only when accessibility is active; each click is tracked through the view model
        // before the activity finishes.
        if (isAccessibilityActive(this)) {
            closeBtn.visibility = View.VISIBLE
            closeBtn.setTrackedClickListener({
                finish()
            }, viewModel)
        } else {
            closeBtn.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release resources
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()

        // Pause playback
        exoPlayer.playWhenReady = false
    }

    /**
     * True hides the status and navigation bars and false shows them; below API 30 system UI flags
     * do the same, and 0 clears them all.
     */
    fun setFullscreen(fullscreen: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fullscreen)
            if (fullscreen) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
                window.insetsController?.hide(WindowInsets.Type.navigationBars())
            } else {
                window.insetsController?.show(WindowInsets.Type.statusBars())
                window.insetsController?.show(WindowInsets.Type.navigationBars())
            }
        } else {
            if (fullscreen) {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    fun setControllerShown(show: Boolean) {
        if (show) {
            binding.playerView.showController()
        } else {
            binding.playerView.hideController()
        }
    }
}
